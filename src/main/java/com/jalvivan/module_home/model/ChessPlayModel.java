/*
 * ViewModel of the chess-play screen; it adds no members to BaseViewModel.
 */
package com.jalvivan.module_home.model;

import com.jalvivan.module_home.view.ChessPlayView;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;

public class ChessPlayModel extends BaseViewModel<ChessPlayView> {
}
