/*
 * Binds a folder list popup layout with a RelativeLayout root, a RecyclerView of folders and a
 * background view. Creation goes through inflate, which inflates detached and attaches only if
 * asked. It then calls bind, which throws if either folder_list or rootViewBg is absent.
 */
package com.brareno.mvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brareno.mvvm.R;

public final class PictureWindowFolderBinding implements ViewBinding {
  /**
   * Same object as the public rootView field; both refer to the inflated root.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RecyclerView folderList;

  /**
   * Not found by id. bind fills it with the root itself, so callers can reach the root either here
   * or through getRoot().
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View rootViewBg;

  private PictureWindowFolderBinding(@NonNull RelativeLayout root,
                                     @NonNull RecyclerView folderList, @NonNull RelativeLayout rootView,
                                     @NonNull View rootViewBg) {
    this.root = root;
    this.folderList = folderList;
    this.rootView = rootView;
    this.rootViewBg = rootViewBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PictureWindowFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureWindowFolderBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.picture_window_folder, parent, false);
    // A true attachToParent with a null parent fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return PictureWindowFolderBinding.bind(root);
  }

  @NonNull
  public static PictureWindowFolderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.folder_list;
      RecyclerView folderList = rootView.findViewById(id);
      if (folderList == null) {
        break missingId;
      }

      // The trailing underscore keeps this local apart from the rootView parameter. A root that is
      // not a RelativeLayout throws ClassCastException here, after folder_list has been found.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.rootViewBg;
      View rootViewBg = rootView.findViewById(id);
      if (rootViewBg == null) {
        break missingId;
      }

      return new PictureWindowFolderBinding((RelativeLayout) rootView, folderList, rootView_,
          rootViewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
