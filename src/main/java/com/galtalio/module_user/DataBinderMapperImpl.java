/*
 * Resolves Android data-binding objects for this module's layouts by chaining lookups. A tag
 * string on an inflated root view maps to an R.layout resource id through InnerLayoutIdLookup.
 * That resource id maps to a small local code through INTERNAL_LAYOUT_ID_LOOKUP, and the switch in
 * getDataBinder turns the code into the matching binding class after checking the view's tag.
 * InnerBrLookup turns numeric binding-variable ids back into their names. Every table is static
 * and filled once during class initialization, so lookups need no setup call.
 */
package com.galtalio.module_user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalio.module_user.databinding.ActivityBindPhoneBindingImpl;
import com.galtalio.module_user.databinding.ActivityLoginBindingImpl;
import com.galtalio.module_user.databinding.ActivityPwdBindingImpl;
import com.galtalio.module_user.databinding.ActivityRegisterBindingImpl;
import com.galtalio.module_user.databinding.ActivityUserInfoBindingImpl;
import com.galtalio.module_user.databinding.ActivityVipBindingImpl;
import com.galtalio.module_user.databinding.DialogFragmentBackPressBindingImpl;
import com.galtalio.module_user.databinding.DialogFragmentSelectCouponBindingImpl;
import com.galtalio.module_user.databinding.DialogFragmentSelectPayBindingImpl;
import com.galtalio.module_user.databinding.DialogFragmentVipCouponBindingImpl;
import com.galtalio.module_user.databinding.ItemGoodsBindingImpl;
import com.galtalio.module_user.databinding.ItemSelectCouponBindingImpl;
import com.galtalio.module_user.databinding.ItemSelectCouponV2BindingImpl;
import com.galtalio.module_user.databinding.ItemVipCouponDialogBindingImpl;
import com.galtalio.module_user.databinding.ItemVipTqBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run 2..19 and must stay unique and above 0, because 0 is what the lookup returns
   * for an unknown layout id.
   */
  private static final int LAYOUT_ACTIVITYBINDPHONE = 2;

  private static final int LAYOUT_ACTIVITYLOGIN = 4;

  private static final int LAYOUT_ACTIVITYPWD = 5;

  private static final int LAYOUT_ACTIVITYREGISTER = 6;

  private static final int LAYOUT_ACTIVITYUSERINFO = 7;

  private static final int LAYOUT_ACTIVITYVIP = 8;

  private static final int LAYOUT_DIALOGFRAGMENTBACKPRESS = 9;

  private static final int LAYOUT_DIALOGFRAGMENTSELECTCOUPON = 10;

  private static final int LAYOUT_DIALOGFRAGMENTVIPCOUPON = 11;

  private static final int LAYOUT_ITEMGOODS = 12;

  private static final int LAYOUT_ITEMSELECTCOUPON = 14;

  private static final int LAYOUT_ITEMSELECTCOUPONV2 = 15;

  private static final int LAYOUT_ITEMVIPCOUPONDIALOG = 16;

  private static final int LAYOUT_ITEMVIPTQ = 18;

  /**
   * LAYOUT_DIALOGFRAGMENTSELECTPAY holds the highest code, 19, though its layout is put last in
   * both tables; the order of put calls does not matter to either map, only that each resource id
   * and tag appears once.
   */
  private static final int LAYOUT_DIALOGFRAGMENTSELECTPAY = 19;

  /**
   * Initial capacity 18 covers the layouts registered in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
        // Each put links an R.layout resource id to its local code; a layout missing here makes
        // getDataBinder return null even if the switch has a case for it, and a second put for the
        // same resource id would silently replace the first code.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pwd, LAYOUT_ACTIVITYPWD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_back_press, LAYOUT_DIALOGFRAGMENTBACKPRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_select_coupon, LAYOUT_DIALOGFRAGMENTSELECTCOUPON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_vip_coupon, LAYOUT_DIALOGFRAGMENTVIPCOUPON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods, LAYOUT_ITEMGOODS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_coupon, LAYOUT_ITEMSELECTCOUPON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_coupon_v2, LAYOUT_ITEMSELECTCOUPONV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_coupon_dialog, LAYOUT_ITEMVIPCOUPONDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_tq, LAYOUT_ITEMVIPTQ);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_select_pay, LAYOUT_DIALOGFRAGMENTSELECTPAY);
      }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a key never put, so an unregistered layout id, such as one
    // from another module, skips the switch and falls through to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the case is chosen because each case below compares it against that
      // layout's expected string.
      final Object tag = view.getTag();
      if(tag == null) {
        // A registered layout id paired with an untagged view throws here rather than returning
        // null, so passing the wrong view is reported instead of ignored.
        throw new RuntimeException("view must have a tag");
      }
      // Example: layoutId R.layout.item_goods gives local code 12, the LAYOUT_ITEMGOODS case runs,
      // and only a tag equal to "layout/item_goods_0" yields an ItemGoodsBindingImpl; any other
      // non-null tag throws IllegalArgumentException naming item_goods.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBINDPHONE: {
          // equals is called on the literal, so a tag that is not a String simply compares false
          // and reaches the throw below.
          if ("layout/activity_bind_phone_0".equals(tag)) {
            return new ActivityBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPWD: {
          if ("layout/activity_pwd_0".equals(tag)) {
            return new ActivityPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFO: {
          if ("layout/activity_user_info_0".equals(tag)) {
            return new ActivityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIP: {
          if ("layout/activity_vip_0".equals(tag)) {
            return new ActivityVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTBACKPRESS: {
          if ("layout/dialog_fragment_back_press_0".equals(tag)) {
            return new DialogFragmentBackPressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_back_press is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTSELECTCOUPON: {
          if ("layout/dialog_fragment_select_coupon_0".equals(tag)) {
            return new DialogFragmentSelectCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_select_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTVIPCOUPON: {
          if ("layout/dialog_fragment_vip_coupon_0".equals(tag)) {
            return new DialogFragmentVipCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_vip_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODS: {
          if ("layout/item_goods_0".equals(tag)) {
            return new ItemGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTCOUPON: {
          if ("layout/item_select_coupon_0".equals(tag)) {
            return new ItemSelectCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTCOUPONV2: {
          if ("layout/item_select_coupon_v2_0".equals(tag)) {
            return new ItemSelectCouponV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_coupon_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIPCOUPONDIALOG: {
          if ("layout/item_vip_coupon_dialog_0".equals(tag)) {
            return new ItemVipCouponDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_coupon_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIPTQ: {
          if ("layout/item_vip_tq_0".equals(tag)) {
            return new ItemVipTqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_tq is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTSELECTPAY: {
          if ("layout/dialog_fragment_select_pay_0".equals(tag)) {
            return new DialogFragmentSelectPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_select_pay is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP, since each of the
    // fifteen registered codes has a case that either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // After the tag check this overload returns null for every layout id, registered or not, so
    // this mapper builds no binding from a view array.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for an unknown tag, so callers cannot tell the
    // two apart.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/activity_vip_0" gives R.layout.activity_vip, which getDataBinder maps to
    // code 8; keys match only on exact text. The first read of InnerLayoutIdLookup runs its static
    // block, so the map is filled on the first call, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 through 8 have names; any other id returns null because SparseArray.get gives null for
    // an absent key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below; the list lets bindings from those
    // modules be resolved alongside this one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // A new list is built on each call, holding the base-adapters mapper first and then the two
    // module mappers.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.jalvivan.libbasecoreui.DataBinderMapperImpl());
    result.add(new com.galtalio.moudle.weiqi.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds binding-variable names keyed by numeric id; as a nested class its static block runs only
   * when sKeys is first read, which happens in convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Id 0, "_all", is the name the data-binding library uses when notifying that every property
      // changed.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "itemData");
      sKeys.put(3, "itemPosition");
      sKeys.put(4, "loadingText");
      sKeys.put(5, "presenter");
      sKeys.put(6, "status");
      sKeys.put(7, "text");
      sKeys.put(8, "view");
    }
  }

  /**
   * Maps each root-view tag string to its R.layout id, the reverse of the tag checks in
   * getDataBinder; a tag added there must be added here with identical text for getLayoutId to
   * find it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      // Each key is the same literal compared in the matching getDataBinder case, so passing
      // getLayoutId of a key to getDataBinder reaches the case that accepts that key.
      sKeys.put("layout/activity_bind_phone_0", R.layout.activity_bind_phone);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_pwd_0", R.layout.activity_pwd);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_user_info_0", R.layout.activity_user_info);
      sKeys.put("layout/activity_vip_0", R.layout.activity_vip);
      sKeys.put("layout/dialog_fragment_back_press_0", R.layout.dialog_fragment_back_press);
      sKeys.put("layout/dialog_fragment_select_coupon_0", R.layout.dialog_fragment_select_coupon);
      sKeys.put("layout/dialog_fragment_vip_coupon_0", R.layout.dialog_fragment_vip_coupon);
      sKeys.put("layout/item_goods_0", R.layout.item_goods);
      sKeys.put("layout/item_select_coupon_0", R.layout.item_select_coupon);
      sKeys.put("layout/item_select_coupon_v2_0", R.layout.item_select_coupon_v2);
      sKeys.put("layout/item_vip_coupon_dialog_0", R.layout.item_vip_coupon_dialog);
      sKeys.put("layout/item_vip_tq_0", R.layout.item_vip_tq);
      sKeys.put("layout/dialog_fragment_select_pay_0", R.layout.dialog_fragment_select_pay);
    }
  }
}
