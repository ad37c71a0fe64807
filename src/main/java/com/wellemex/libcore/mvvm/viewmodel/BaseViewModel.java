/*
 * Base view model holding its view, plus a reflective factory. create reads the view class's
 * @CreateViewModel, builds the named class through its no-argument constructor and attaches the
 * view before returning it.
 */
package com.wellemex.libcore.mvvm.viewmodel;

import com.wellemex.libcore.mvvm.view.BaseMVVMView;

public class BaseViewModel<V extends BaseMVVMView> {

    protected V mView;

    public void attachView(V view) {
        mView = view;
    }

    /**
     * Creates the model named by the view's @CreateViewModel and attaches the view; null when the
     * class carries no annotation.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <VM extends BaseViewModel> VM create(BaseMVVMView view) {
        // CreateViewModel is not @Inherited, so only an annotation on the view's concrete class is
        // found.
        com.wellemex.libcore.mvvm.factory.CreateViewModel annotation =
                view.getClass().getAnnotation(com.wellemex.libcore.mvvm.factory.CreateViewModel.class);
        if (annotation == null) {
            return null;
        }
        try {
            // A missing, inaccessible or throwing no-argument constructor ends in the
            // IllegalStateException below.
            BaseViewModel model = annotation.value().getDeclaredConstructor().newInstance();
            model.attachView(view);
            return (VM) model;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + annotation.value().getName(), e);
        }
    }
}
