/*
 * ViewModel of the exercise page; it adds no members to BaseViewModel.
 */
package com.jalvivan.module_home.model;

import com.jalvivan.module_home.view.ExercisePageView;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;

public class ExercisePageModel extends BaseViewModel<ExercisePageView> {
}
