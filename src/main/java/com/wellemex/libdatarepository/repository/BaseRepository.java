package com.wellemex.libdatarepository.repository;

import com.jalvivan.lib_net.RetrofitClient;
import com.jalvivan.libbasecoreui.constants.AppConfigInfo;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.wellemex.libdatarepository.api.UserApiService;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the service on the shared client: base URL from AppConfigInfo.BASE_URL, token from
 * UserInfoUtils (both read per request).
 */
public class BaseRepository {
    protected UserApiService userApiService;

    protected BaseRepository() {
        // These are suppliers, not values, so a changed base URL or a new token after login is
        // used by the next request.
        userApiService = RetrofitClient.create(() -> AppConfigInfo.BASE_URL,
                () -> UserInfoUtils.getInstance().getToken()).create(UserApiService.class);
    }

    /**
     * The body sent by write calls: a copy of the caller's map (never null).
     */
    protected Map<String, Object> getNetMap(Map<String, Object> map) {
        // A copy, so later changes to the caller's map do not alter the body sent.
        return map == null ? new HashMap<>() : new HashMap<>(map);
    }
}
