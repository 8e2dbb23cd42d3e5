/*
 * Exposes the six input and button views of R.layout.dialog_flow_save as final typed fields on a
 * LinearLayout root. Callers get a binding from inflate or bind. bind looks up all six children in
 * id order and stops at the first absent one with a NullPointerException naming that id, so a
 * returned binding never holds a null view.
 */
package com.bellabex.aidianji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellabex.aidianji.R;

/**
 * Binds R.layout.dialog_flow_save: a script's name, execute type, number and click deviation.
 */
public final class DialogFlowSaveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDeviate;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNumber;

  /**
   * Only the group is bound and the radio buttons inside it get no fields, so reading the chosen
   * execute type goes through the group.
   */
  @NonNull
  public final RadioGroup rgExecuteType;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  private DialogFlowSaveBinding(@NonNull LinearLayout rootView, @NonNull EditText etDeviate,
      @NonNull EditText etName, @NonNull EditText etNumber, @NonNull RadioGroup rgExecuteType,
      @NonNull TextView tvCancel, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etDeviate = etDeviate;
    this.etName = etName;
    this.etNumber = etNumber;
    this.rgExecuteType = rgExecuteType;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFlowSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFlowSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added only on request, so a null parent works only
    // while attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_flow_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFlowSaveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_deviate;
      EditText etDeviate = ViewBindings.findChildViewById(rootView, id);
      if (etDeviate == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_number;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.rg_execute_type;
      // findChildViewById is generic. A view of another type at rg_execute_type therefore fails
      // with ClassCastException on this assignment rather than reaching the null check.
      RadioGroup rgExecuteType = ViewBindings.findChildViewById(rootView, id);
      if (rgExecuteType == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root cast requires a LinearLayout root.
      return new DialogFlowSaveBinding((LinearLayout) rootView, etDeviate, etName, etNumber,
          rgExecuteType, tvCancel, tvSave);
    }
    // The name comes from the id left by the step that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
