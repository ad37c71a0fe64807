// Stand-in for ARouter's ISyringe (arouter-api 1.5.2 is not converted to AndroidX): the interface of
// the generated X$$ARouter$$Autowired injectors.
package com.alibaba.android.arouter.facade.template;

public interface ISyringe {
    void inject(Object target);
}
