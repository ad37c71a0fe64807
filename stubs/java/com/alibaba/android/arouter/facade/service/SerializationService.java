// Stand-in for ARouter's SerializationService (arouter-api 1.5.2 is not converted to AndroidX). The
// injectors look it up but only use it for object-typed fields, which this tree does not have, so
// no implementation is registered and ARouter.navigation(SerializationService.class) gives null.
package com.alibaba.android.arouter.facade.service;

/**
 * Has no methods here; ARouter's extends IProvider and declares JSON conversion methods.
 */
public interface SerializationService {
}
