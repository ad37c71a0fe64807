/*
 * Exposes the views of the fragment_aigame layout as public fields on top of ViewDataBinding.
 * These are a BoardView inside its container card, paired left and right panels with icons, names,
 * colour indicators and prisoner and komi texts, winrate and score readouts, a progress bar, and a
 * card of play controls. The inflate overloads inflate R.layout.fragment_aigame through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to an existing view. The
 * overloads without a component argument use DataBindingUtil's default component. A concrete
 * subclass finds each view and passes it to the constructor.
 */
package com.galtalio.moudle.weiqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.galtalio.moudle.weiqi.R;
import com.galtalio.moudle.weiqi.views.BoardView;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public abstract class FragmentAigameBinding extends ViewDataBinding {
  @NonNull
  public final BoardView board;

  @NonNull
  public final CardView boardContainer;

  @NonNull
  public final TextView chatBubble;

  @NonNull
  public final ConstraintLayout clPlay;

  /**
   * The left and right views form matching pairs (icon container and icon, name label, colour
   * indicator, prisoners and komi text), one set for each side of the layout.
   */
  @NonNull
  public final ImageView colorIndicatorLeft;

  @NonNull
  public final ImageView colorIndicatorRight;

  @NonNull
  public final MaterialButton hintButton;

  @NonNull
  public final CardView iconContainerLeft;

  @NonNull
  public final CardView iconContainerRight;

  @NonNull
  public final AppCompatImageView iconViewLeft;

  @NonNull
  public final AppCompatImageView iconViewRight;

  @NonNull
  public final TextView komiLabel;

  @NonNull
  public final TextView komiLeft;

  @NonNull
  public final TextView komiRight;

  @NonNull
  public final TextView nameLabelLeft;

  @NonNull
  public final TextView nameLabelRight;

  /**
   * newGameButton, nextButton, passButton and previousButton are LinearLayout containers rather
   * than Button widgets, so click listeners go on the container itself.
   */
  @NonNull
  public final LinearLayout newGameButton;

  @NonNull
  public final LinearLayout nextButton;

  @NonNull
  public final MaterialButton ownershipButton;

  @NonNull
  public final LinearLayout passButton;

  @NonNull
  public final CardView playControls;

  @NonNull
  public final LinearLayout previousButton;

  @NonNull
  public final TextView prisonersLabel;

  @NonNull
  public final TextView prisonersLeft;

  @NonNull
  public final TextView prisonersRight;

  @NonNull
  public final MaterialProgressBar progressBar;

  @NonNull
  public final TextView scoreleadLabel;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView winrateLabel;

  @NonNull
  public final LinearProgressIndicator winrateProgressBar;

  /**
   * The parameters follow the fields' alphabetical order, not their order in the layout. Many
   * share the type TextView, LinearLayout or CardView, so a swapped argument still compiles yet
   * wires the wrong view; a caller must match this order exactly.
   */
  protected FragmentAigameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BoardView board, CardView boardContainer, TextView chatBubble, ConstraintLayout clPlay,
      ImageView colorIndicatorLeft, ImageView colorIndicatorRight, MaterialButton hintButton,
      CardView iconContainerLeft, CardView iconContainerRight, AppCompatImageView iconViewLeft,
      AppCompatImageView iconViewRight, TextView komiLabel, TextView komiLeft, TextView komiRight,
      TextView nameLabelLeft, TextView nameLabelRight, LinearLayout newGameButton,
      LinearLayout nextButton, MaterialButton ownershipButton, LinearLayout passButton,
      CardView playControls, LinearLayout previousButton, TextView prisonersLabel,
      TextView prisonersLeft, TextView prisonersRight, MaterialProgressBar progressBar,
      TextView scoreleadLabel, NestedScrollView scroll, TextView winrateLabel,
      LinearProgressIndicator winrateProgressBar) {
    // _localFieldCount is forwarded unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.board = board;
    this.boardContainer = boardContainer;
    this.chatBubble = chatBubble;
    this.clPlay = clPlay;
    this.colorIndicatorLeft = colorIndicatorLeft;
    this.colorIndicatorRight = colorIndicatorRight;
    this.hintButton = hintButton;
    this.iconContainerLeft = iconContainerLeft;
    this.iconContainerRight = iconContainerRight;
    this.iconViewLeft = iconViewLeft;
    this.iconViewRight = iconViewRight;
    this.komiLabel = komiLabel;
    this.komiLeft = komiLeft;
    this.komiRight = komiRight;
    this.nameLabelLeft = nameLabelLeft;
    this.nameLabelRight = nameLabelRight;
    this.newGameButton = newGameButton;
    this.nextButton = nextButton;
    this.ownershipButton = ownershipButton;
    this.passButton = passButton;
    this.playControls = playControls;
    this.previousButton = previousButton;
    this.prisonersLabel = prisonersLabel;
    this.prisonersLeft = prisonersLeft;
    this.prisonersRight = prisonersRight;
    this.progressBar = progressBar;
    this.scoreleadLabel = scoreleadLabel;
    this.scroll = scroll;
    this.winrateLabel = winrateLabel;
    this.winrateProgressBar = winrateProgressBar;
  }

  @NonNull
  public static FragmentAigameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAigameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_aigame under root, honouring attachToRoot, and
    // returns the binding tied to that layout.
    return ViewDataBinding.<FragmentAigameBinding>inflateInternal(inflater, R.layout.fragment_aigame, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAigameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAigameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout with no parent and no attaching, so the caller adds the root view to a container
    // later.
    return ViewDataBinding.<FragmentAigameBinding>inflateInternal(inflater, R.layout.fragment_aigame, null, false, component);
  }

  public static FragmentAigameBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads without a component argument do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAigameBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding for the layout id, so the result is cast to this type.
    return (FragmentAigameBinding)bind(component, view, R.layout.fragment_aigame);
  }
}
