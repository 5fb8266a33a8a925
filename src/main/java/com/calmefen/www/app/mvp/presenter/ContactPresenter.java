package com.calmefen.www.app.mvp.presenter;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.google.gson.Gson;
import api.UcenterApi;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.ConstactEntity;
import mvp.BasePresenter;
import app.mvp.view.ContactView;
import app.network.IoMainTransformer;
import app.network.ResponseObserver;
import app.network.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Matches the phone book against the app's users (UcenterApi.listContacters) and invites a
 * contact by SMS. Reading the phone book needs READ_CONTACTS, which the screen asks for first.
 */
public class ContactPresenter extends BasePresenter<ContactView> {

    private final BaseMVPActivity activity;

    public ContactPresenter(BaseMVPActivity activity) {
        this.activity = activity;
    }

    /**
     * Sends every phone book entry as a JSON array of {"name", "mobile"} in the items field; the
     * reply lists the contacts with their app account, if any.
     */
    public void loadContacts() {
        ContentResolver resolver = activity.getContentResolver();
        disposables.add(Observable.fromCallable(() -> readPhoneBook(resolver))
                .flatMap(items -> RetrofitClient.create(UcenterApi.class).listContacters(items))
                .compose(new IoMainTransformer<>())
                .subscribeWith(new ResponseObserver<List<ConstactEntity>>() {
                    @Override
                    public void onSuccess(List<ConstactEntity> contacts) {
                        view.showContacts(contacts);
                    }
                }));
    }

    private static String readPhoneBook(ContentResolver resolver) {
        List<Map<String, String>> items = new ArrayList<>();
        String[] projection = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER};
        try (Cursor cursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                projection, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                String number = cursor.getString(1);
                if (number == null) {
                    continue;
                }
                Map<String, String> item = new LinkedHashMap<>();
                item.put("name", cursor.getString(0));
                // Spaces and dashes are how phone books format numbers, not part of them.
                item.put("mobile", number.replaceAll("[\\s-]", ""));
                items.add(item);
            }
        }
        return new Gson().toJson(items);
    }

    /**
     * Opens the SMS app addressed to phone, for the user to send the invitation.
     */
    public void sendSms(String phone) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phone));
        activity.startActivity(intent);
    }
}
