// Stand-in for ARouter's @Route (arouter-annotation 1.5.2). The real one is read by arouter-compiler
// at build time; this one is kept at run time, where the ARouter stand-in finds it by a class scan.
package com.alibaba.android.arouter.facade.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Route {
    String path();
}
