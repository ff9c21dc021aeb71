/*
 * Collects the twelve views of the glue-case editing layout into final fields for the screen that
 * drives them: the root, a vertical seek bar, a drawing view, glue and glass image views, two
 * canvas editor views, three image views and two frame layouts. bind checks eleven ids in
 * declaration order and stops at the first absent one, reporting it by resource name. When all
 * eleven are found, it constructs the holder with the root cast to ConstraintLayout. Here the
 * lookups use View.findViewById, so the search also covers the root view itself.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norribex.phonecase.R;
import com.norribex.phonecase.utlis.CustomVerticalSeekBar;
import com.norribex.phonecase.utlis.DrawingView;
import com.norribex.phonecase.utlis.GlassImageView;
import com.norribex.phonecase.utlis.GlueImageView;
import com.norribex.stickerview.CanvasEditorView;

public final class GlueCaseLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomVerticalSeekBar brushStroke;

  @NonNull
  public final AppCompatImageView colorAnimation;

  @NonNull
  public final DrawingView drawingView;

  @NonNull
  public final AppCompatImageView dryView;

  @NonNull
  public final CanvasEditorView fragmentSticker;

  @NonNull
  public final GlassImageView glassView;

  @NonNull
  public final GlueImageView glueView;

  @NonNull
  public final CanvasEditorView imgKeyChain;

  @NonNull
  public final AppCompatImageView penGlue;

  @NonNull
  public final FrameLayout viewDrawing;

  @NonNull
  public final FrameLayout viewPen;

  public GlueCaseLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomVerticalSeekBar brushStroke, @NonNull AppCompatImageView colorAnimation,
      @NonNull DrawingView drawingView, @NonNull AppCompatImageView dryView,
      @NonNull CanvasEditorView fragmentSticker, @NonNull GlassImageView glassView,
      @NonNull GlueImageView glueView, @NonNull CanvasEditorView imgKeyChain,
      @NonNull AppCompatImageView penGlue, @NonNull FrameLayout viewDrawing,
      @NonNull FrameLayout viewPen) {
    this.rootView = rootView;
    this.brushStroke = brushStroke;
    this.colorAnimation = colorAnimation;
    this.drawingView = drawingView;
    this.dryView = dryView;
    this.fragmentSticker = fragmentSticker;
    this.glassView = glassView;
    this.glueView = glueView;
    this.imgKeyChain = imgKeyChain;
    this.penGlue = penGlue;
    this.viewDrawing = viewDrawing;
    this.viewPen = viewPen;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static GlueCaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets parent's layout params but is added to parent only through the explicit
    // addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_glue_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlueCaseLayoutBinding bind(@NonNull View rootView) {
    // id always holds the id being searched. For example, if brushStroke is found and
    // colorAnimation is not, the break leaves id at R.id.colorAnimation, the message names it, and
    // the nine later ids are never searched.
    int id;
    missingId: {
      id = R.id.brushStroke;
      // Each lookup assumes the layout declares that id with that view class. A different class
      // throws ClassCastException instead of reaching the missing-id path.
      CustomVerticalSeekBar brushStroke = rootView.findViewById(id);
      if (brushStroke == null) {
        break missingId;
      }

      id = R.id.colorAnimation;
      AppCompatImageView colorAnimation = rootView.findViewById(id);
      if (colorAnimation == null) {
        break missingId;
      }

      id = R.id.drawingView;
      DrawingView drawingView = rootView.findViewById(id);
      if (drawingView == null) {
        break missingId;
      }

      id = R.id.dryView;
      AppCompatImageView dryView = rootView.findViewById(id);
      if (dryView == null) {
        break missingId;
      }

      id = R.id.fragmentSticker;
      // fragmentSticker and imgKeyChain share the CanvasEditorView type but come from separate
      // ids, so each field points at whichever editor carries its id in the layout.
      CanvasEditorView fragmentSticker = rootView.findViewById(id);
      if (fragmentSticker == null) {
        break missingId;
      }

      id = R.id.glassView;
      GlassImageView glassView = rootView.findViewById(id);
      if (glassView == null) {
        break missingId;
      }

      id = R.id.glueView;
      GlueImageView glueView = rootView.findViewById(id);
      if (glueView == null) {
        break missingId;
      }

      id = R.id.imgKeyChain;
      CanvasEditorView imgKeyChain = rootView.findViewById(id);
      if (imgKeyChain == null) {
        break missingId;
      }

      id = R.id.penGlue;
      AppCompatImageView penGlue = rootView.findViewById(id);
      if (penGlue == null) {
        break missingId;
      }

      id = R.id.viewDrawing;
      // viewDrawing and viewPen only need to be FrameLayout or a subclass for the assignment to
      // succeed.
      FrameLayout viewDrawing = rootView.findViewById(id);
      if (viewDrawing == null) {
        break missingId;
      }

      id = R.id.viewPen;
      FrameLayout viewPen = rootView.findViewById(id);
      if (viewPen == null) {
        break missingId;
      }

      // The root cast comes after every child lookup, so a root of the wrong type fails with
      // ClassCastException only once all eleven children exist.
      return new GlueCaseLayoutBinding((ConstraintLayout) rootView, brushStroke, colorAnimation,
          drawingView, dryView, fragmentSticker, glassView, glueView, imgKeyChain, penGlue,
          viewDrawing, viewPen);
    }
    // Reached only through a break, with id set to the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
