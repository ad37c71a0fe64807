// Stand-in for ARouter's @Autowired (arouter-annotation 1.5.2): marks a field that the checked-in
// X$$ARouter$$Autowired class fills from the route arguments when ARouter.inject runs.
package com.alibaba.android.arouter.facade.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.CLASS)
public @interface Autowired {
}
