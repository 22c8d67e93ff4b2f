// Stand-in for the Android-PickerView library: the part the time and options pickers share, a
// content panel with a 取消 / title / 确定 row, shown in a Dialog or over the activity's content.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

abstract class BasePickerView {

    protected final Context context;
    private final FrameLayout rootView;
    // The button row, then pickersLayout; callers may give it FrameLayout.LayoutParams.
    private final LinearLayout contentContainer;
    protected final LinearLayout pickersLayout;
    private Dialog dialog;

    BasePickerView(Context context, boolean isDialog, String title, final View.OnClickListener cancelListener) {
        this.context = context;
        rootView = new FrameLayout(context);
        contentContainer = new LinearLayout(context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setBackgroundColor(Color.WHITE);
        rootView.addView(contentContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        LinearLayout buttons = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelListener != null) {
                    cancelListener.onClick(v);
                }
                dismiss();
            }
        });
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        Button submit = new Button(context);
        submit.setText("确定");
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSubmit(v);
                dismiss();
            }
        });
        buttons.addView(cancel);
        buttons.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        buttons.addView(submit);
        contentContainer.addView(buttons);

        pickersLayout = new LinearLayout(context);
        pickersLayout.setGravity(Gravity.CENTER);
        contentContainer.addView(pickersLayout);

        if (isDialog) {
            dialog = new Dialog(context);
            dialog.setContentView(rootView);
        }
    }

    /** Called by 确定 before the picker is dismissed. */
    protected abstract void onSubmit(View v);

    /** The dialog, or null when the picker is shown over the activity's content. */
    public Dialog getDialog() {
        return dialog;
    }

    /** The content panel: the button row and the pickers. */
    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        } else if (rootView.getParent() == null) {
            ((ViewGroup) ((Activity) context).findViewById(android.R.id.content)).addView(rootView);
        }
    }

    private void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        } else {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }
}
