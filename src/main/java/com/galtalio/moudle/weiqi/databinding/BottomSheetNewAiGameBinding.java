/*
 * Wraps the bottom_sheet_new_ai_game layout: a LinearLayout root holding colour and size toggle
 * groups, their buttons, a slider with its label and a play button. inflate creates the view tree,
 * attaches it to the parent by hand if asked, and then defers to bind. bind looks up each required
 * child by id in a fixed order and builds the holder only when all ten are found. The first id
 * that is missing ends the lookup with a NullPointerException naming that resource. No
 * data-binding variables or rebinding are involved.
 */
package com.galtalio.moudle.weiqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.slider.Slider;
import com.galtalio.moudle.weiqi.R;

public final class BottomSheetNewAiGameBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to LinearLayout, so any other root type
   * fails with a ClassCastException once every lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton blackButton;

  @NonNull
  public final MaterialButtonToggleGroup colorToggleGroup;

  @NonNull
  public final TextView handicapLabel;

  @NonNull
  public final Slider handicapSlider;

  @NonNull
  public final MaterialButton largeGameButton;

  @NonNull
  public final MaterialButton mediumGameButton;

  @NonNull
  public final MaterialButton playButton;

  @NonNull
  public final MaterialButtonToggleGroup sizeToggleGroup;

  @NonNull
  public final MaterialButton smallGameButton;

  @NonNull
  public final MaterialButton whiteButton;

  /**
   * Private, so bind is the only caller, and it calls this only after every view was found
   * non-null.
   */
  private BottomSheetNewAiGameBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton blackButton, @NonNull MaterialButtonToggleGroup colorToggleGroup,
      @NonNull TextView handicapLabel, @NonNull Slider handicapSlider,
      @NonNull MaterialButton largeGameButton, @NonNull MaterialButton mediumGameButton,
      @NonNull MaterialButton playButton, @NonNull MaterialButtonToggleGroup sizeToggleGroup,
      @NonNull MaterialButton smallGameButton, @NonNull MaterialButton whiteButton) {
    this.rootView = rootView;
    this.blackButton = blackButton;
    this.colorToggleGroup = colorToggleGroup;
    this.handicapLabel = handicapLabel;
    this.handicapSlider = handicapSlider;
    this.largeGameButton = largeGameButton;
    this.mediumGameButton = mediumGameButton;
    this.playButton = playButton;
    this.sizeToggleGroup = sizeToggleGroup;
    this.smallGameButton = smallGameButton;
    this.whiteButton = whiteButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetNewAiGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetNewAiGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false so the call returns the layout root itself rather
    // than the parent; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.bottom_sheet_new_ai_game, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetNewAiGameBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // A failed lookup breaks out of this labeled block with id still naming the missing view,
    // which skips the return. For example, if handicapSlider is absent, id is R.id.handicapSlider
    // and the remaining four lookups never run.
    missingId: {
      id = R.id.blackButton;
      // ViewBindings.findChildViewById searches below rootView rather than matching rootView
      // itself.
      MaterialButton blackButton = ViewBindings.findChildViewById(rootView, id);
      if (blackButton == null) {
        break missingId;
      }

      id = R.id.colorToggleGroup;
      MaterialButtonToggleGroup colorToggleGroup = ViewBindings.findChildViewById(rootView, id);
      if (colorToggleGroup == null) {
        break missingId;
      }

      id = R.id.handicapLabel;
      TextView handicapLabel = ViewBindings.findChildViewById(rootView, id);
      if (handicapLabel == null) {
        break missingId;
      }

      id = R.id.handicapSlider;
      Slider handicapSlider = ViewBindings.findChildViewById(rootView, id);
      if (handicapSlider == null) {
        break missingId;
      }

      id = R.id.largeGameButton;
      MaterialButton largeGameButton = ViewBindings.findChildViewById(rootView, id);
      if (largeGameButton == null) {
        break missingId;
      }

      id = R.id.mediumGameButton;
      MaterialButton mediumGameButton = ViewBindings.findChildViewById(rootView, id);
      if (mediumGameButton == null) {
        break missingId;
      }

      id = R.id.playButton;
      MaterialButton playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.sizeToggleGroup;
      MaterialButtonToggleGroup sizeToggleGroup = ViewBindings.findChildViewById(rootView, id);
      if (sizeToggleGroup == null) {
        break missingId;
      }

      id = R.id.smallGameButton;
      MaterialButton smallGameButton = ViewBindings.findChildViewById(rootView, id);
      if (smallGameButton == null) {
        break missingId;
      }

      id = R.id.whiteButton;
      MaterialButton whiteButton = ViewBindings.findChildViewById(rootView, id);
      if (whiteButton == null) {
        break missingId;
      }

      return new BottomSheetNewAiGameBinding((LinearLayout) rootView, blackButton,
          colorToggleGroup, handicapLabel, handicapSlider, largeGameButton, mediumGameButton,
          playButton, sizeToggleGroup, smallGameButton, whiteButton);
    }
    // Turns the numeric id into its resource name so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
