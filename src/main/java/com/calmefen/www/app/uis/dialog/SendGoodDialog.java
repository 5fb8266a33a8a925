/*
 * Shows a full-width, bottom-anchored, title-less dialog with a list of express companies to
 * select from and a field for an express number. The caller's listener receives taps on the OK
 * button and can then read getExpressNum and getSelectedPosition. The close icon dismisses the
 * dialog through onClick.
 */
package com.calmefen.www.app.uis.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.ExpressCompanyAdapter;
import com.calmefen.www.app.mvp.entity.ExpressCompanyEntity;

import java.util.List;

public class SendGoodDialog {
    private Dialog dialog;

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rv_express_companies)
    RecyclerView rvExpressCompanies;
    @BindView(R.id.tv_express_num)
    EditText tvExpressNum;
    @BindView(R.id.btn_ok)
    Button btnOk;
    ExpressCompanyAdapter adapter;

    public SendGoodDialog(Context context,  View.OnClickListener onClickListener, List<ExpressCompanyEntity> companyEntities) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_send_good, null);
        // Binding must come first, because btnOk and rvExpressCompanies stay null until it runs.
        ButterKnife.bind(this, view);
        // Replaces the listener the binding set on this button, so OK taps go to the caller rather
        // than to onClick.
        btnOk.setOnClickListener(onClickListener);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Full display width; with bottom gravity the dialog spans the screen's lower edge.
        lp.width = display.getWidth();
        dialogWindow.setAttributes(lp);

        // The adapter receives the caller's list, and getSelectedPosition later reads the
        // selection back from it.
        adapter = new ExpressCompanyAdapter(companyEntities);
        rvExpressCompanies.setLayoutManager(new LinearLayoutManager(context));
        rvExpressCompanies.setAdapter(adapter);
    }

    public SendGoodDialog dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
        return this;
    }

    @OnClick({R.id.iv_close,R.id.btn_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dialog.dismiss();
                break;
        }
    }

    public String getExpressNum(){
        // Leading and trailing whitespace is stripped: "  12345 " becomes "12345".
        return tvExpressNum.getText().toString().trim();
    }

    public int getSelectedPosition(){
        // Returns -1 when the adapter field is null; otherwise returns whatever position the
        // adapter reports.
        if(adapter==null){
            return -1;
        }else{
            return adapter.getSelectedPosition();
        }
    }

    public SendGoodDialog show() {
        dialog.show();
        return this;
    }


}
