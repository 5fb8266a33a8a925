/*
 * Shows one system message passed in the starting Intent under "extra_info": its title, time and
 * content, under a fixed screen title. Tapping the message row opens a detail screen chosen by the
 * message's object type and passes along its object id. The title-bar left button closes the
 * screen.
 */
package com.calmefen.www.app.uis.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmefen.www.app.R;
import com.calmefen.www.app.base.BaseActivity;
import com.calmefen.www.app.mvp.entity.SystemInfoEntity;

public class SystemInfoDetailActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.text)
    TextView text;
    /**
     * Set in populateViews and read again when the row is tapped, so a tap relies on onCreate
     * having run.
     */
    private SystemInfoEntity entity;
    private void populateViews() {
        // Precondition: the Intent must carry a SystemInfoEntity under "extra_info", since the
        // fields are read from it right away.
        entity=(SystemInfoEntity)getIntent().getSerializableExtra("extra_info");
        title.setText(entity.getTitle());
        tvTitle.setText("系统消息");
        tvTitle.setVisibility(View.VISIBLE);
        time.setText(entity.getCreate_time());
        text.setText(entity.getContent());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        populateViews();
    }

    @OnClick({R.id.ib_title_bar_left, R.id.news_item})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_title_bar_left:
                finish();
                break;
            case R.id.news_item:
                // The object type decides which detail screen is opened.
                String typeId = entity.getObjectType();
                // The String switch compares with equals. Types 220, 221, 222 and 230 open the
                // same screen, which also receives the type; types 300, 260 and 261 each open
                // their own screen with the id only. Any other type opens nothing.
                switch (typeId) {
                    case "220":
                    case "221":
                    case "222":
                    case "230":
                        startActivity(NewWorkDetailActivity.createIntent(SystemInfoDetailActivity.this, entity.getObjectType(), entity.getObjectId()));
                        break;
                    case "300":
                        startActivity(ImageTextShowActivity.createIntent(SystemInfoDetailActivity.this, entity.getObjectId()));
                        break;
                    case "260":
                        startActivity(AutionDetailsActivity.newIntent(SystemInfoDetailActivity.this, entity.getObjectId()));
                        break;
                    case "261":
                        // As the last case it needs no break.
                        startActivity(SpecialDetailActivity.newIntent(SystemInfoDetailActivity.this, entity.getObjectId()));
                }
                break;
        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_one_system_info;
    }
}
