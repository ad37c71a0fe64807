/*
 * Copies the "jumpPage" integer from the fragment's arguments bundle into
 * KnowledgePageFragment.jumpPage when ARouter injects it, after fetching a SerializationService
 * from ARouter. The target must be a KnowledgePageFragment with a non-null arguments bundle.
 */
package com.jalvivan.module_home.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class KnowledgePageFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    KnowledgePageFragment substitute = (KnowledgePageFragment)target;
    substitute.jumpPage = substitute.getArguments().getInt("jumpPage");
  }
}
