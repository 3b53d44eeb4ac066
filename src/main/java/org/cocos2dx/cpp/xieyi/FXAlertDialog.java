/*
 * Shows a modal dialog that cannot be dismissed by back or outside taps, displays styled text
 * whose links respond to taps, and reports the user's choice through a callback. The constructor
 * sets the layout, then looks up views, fills in text and wires buttons, in that order, because
 * each step uses the views found before it.
 */
package org.cocos2dx.cpp.xieyi;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.xytxccdd.hlx.R;

public class FXAlertDialog extends Dialog {

    private Context context;
    private TextView tv_title, tv_content;
    private Button btn_ok, btn_cancel;
    private FXCallback fxCallback;
    private SpannableString ss;
    private boolean isAgree;

    public FXAlertDialog(Context context, SpannableString ss, boolean isAgree) {
        super(context, R.style.Theme_CustomDialog);
        this.setCancelable(false);
        getWindow().getDecorView().setPadding(0,0,0,0);
        this.setContentView(R.layout.fx_dialog_content);

        this.context = context;
        this.ss = ss;
        this.isAgree = isAgree;
        initView();
        initData();
        initEvent();
    }

    /**
     * Must be set before either button is pressed, since both click handlers call this callback
     * directly.
     */
    public void setListener(FXCallback fxCallback) {
        this.fxCallback = fxCallback;
    }

    private void initView() {
        btn_ok = findViewById(R.id.fx_btn_realname_ok);
        btn_cancel = findViewById(R.id.fx_btn_realname_next);
        tv_content = findViewById(R.id.fx_tv_new_rule);
        tv_title = findViewById(R.id.fx_id_real_tip);
    }

    private void initData() {
        // When isAgree is false, fixed labels replace the title and button text; otherwise the
        // layout's own labels stay.
        if (!isAgree) {
            tv_title.setText("温馨提示");
            btn_cancel.setText("取消授权");
            btn_ok.setText("我再想想");
        }

        tv_content.setText(ss);
        // Without LinkMovementMethod, clickable spans inside ss would show but not react to taps.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void initEvent() {
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ok button reports true even when relabeled in the not-agreed case.
                fxCallback.onResult(true);
                dismiss();
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fxCallback.onResult(false);
                dismiss();
            }
        });
    }
}
