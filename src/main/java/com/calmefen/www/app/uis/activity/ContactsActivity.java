/*
 * Lists the phone's contacts with an invite action on each row. onCreate requests READ_CONTACTS
 * and asks the presenter for contacts only once access is granted. The presenter delivers the list
 * to showContacts, which builds the adapter. An invite tap on a row comes back through
 * onInviteClick and becomes an SMS request to the presenter.
 */
package com.calmefen.www.app.uis.activity;

import app.mvp.view.ContactView;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.ContactInviteAdapter;
import com.calmefen.www.app.base.BaseMVPActivity;
import app.component.ActivityInjector;
import com.calmefen.www.app.mvp.entity.ConstactEntity;
import com.calmefen.www.app.mvp.presenter.ContactPresenter;
import com.calmefen.www.app.utils.permission.PermissionActivity;

import java.util.List;

/**
 * 联系人列表展示activity
 */

public class ContactsActivity extends BaseMVPActivity<ContactPresenter> implements ContactView, ContactInviteAdapter.InviteListener {

    @BindView(R.id.mRecycleView)
    RecyclerView mRecycleView;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    ContactInviteAdapter inviteAdapter;
    /**
     * Null until showContacts runs. onInviteClick indexes into it by adapter position.
     */
    private List<ConstactEntity> contacts;

    public static Intent createIntent(final FragmentActivity activity) {
        return new Intent(activity, ContactsActivity.class);
    }

    private void initView() {
        tvTitle.setText("通讯录");
        tvTitle.setVisibility(View.VISIBLE);
        // The layout manager is set up front, so the adapter can be attached whenever the contacts
        // arrive.
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void onInviteClick(int position) {
        // The entry's getName() value, found by the row's position, is what sendSms receives as
        // its recipient.
        String toPhone = contacts.get(position).getName();
        presenter.sendSms(toPhone);
    }

    @OnClick({R.id.ib_title_bar_left})
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void inject(ActivityInjector activityInjector) {
        activityInjector.injectContactsActivity(this);
    }

    @Override
    public void showContacts(List<ConstactEntity> entities) {
        contacts = entities;
        // Each delivery builds a new adapter, which replaces the previous list instead of merging
        // with it.
        this.inviteAdapter = new ContactInviteAdapter(contacts, this, this);
        this.mRecycleView.setAdapter(inviteAdapter);
        this.mRecycleView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.constactactivity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        // Contacts are loaded only from onGranted. Without that callback the list keeps no
        // adapter.
        requestPermission(new PermissionActivity.PermissionCallback() {
            @Override
            public void onGranted() {
                presenter.loadContacts();
            }
        }, R.string.permission_contact, Manifest.permission.READ_CONTACTS);
    }

    @Override
    protected void onDestroy() {
        // Detaching the adapter disposes its follow-update subscription.
        mRecycleView.setAdapter(null);
        super.onDestroy();
    }
}
