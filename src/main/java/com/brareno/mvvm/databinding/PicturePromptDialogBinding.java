/*
 * Gives typed access to the prompt dialog layout: a LinearLayout root holding one plain view and
 * two text views. Both inflate overloads end in bind, which resolves the three children by id and
 * throws an error naming the first one it cannot find.
 */
package com.brareno.mvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brareno.mvvm.R;

public final class PicturePromptDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView tvContent;

  private PicturePromptDialogBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine,
      @NonNull TextView btnOk, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.btnOk = btnOk;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PicturePromptDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PicturePromptDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only on request, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.picture_prompt_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PicturePromptDialogBinding bind(@NonNull View rootView) {
    int id;
    // The order bottom_line, btnOk, tv_content decides which id is reported when more than one is
    // absent; with only btnOk missing, id holds R.id.btnOk when the block is left.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.btnOk;
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the passed view to be one.
      return new PicturePromptDialogBinding((LinearLayout) rootView, bottomLine, btnOk, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
