/*
 * Runs one end-to-end scenario through RetrofitClient, mostly with blockingFirst so each reply is
 * at hand before the next step. data fails the test on any reply whose status is not "0". The work
 * id from addPhoto ties the steps together: it must come back first in the listing and is the
 * target of both likes.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.calmefen.www.app.mvp.entity.PhotoAddResponseEntity;
import com.calmefen.www.app.mvp.entity.TwoStageEntity;
import com.calmefen.www.app.mvp.entity.User;
import com.calmefen.www.app.mvp.entity.WorkEntity;
import com.calmefen.www.app.retrofit.BaseRetrofitResponse;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

import api.AccountApi;
import api.LikeApi;
import api.PhotoApi;
import api.ToolsApi;
import stubserver.StubServer;
import testutil.StubServerRunner;
import testutil.UiWait;

/**
 * The app's own api interfaces and RetrofitClient against stubs/server: log in with the code the server printed,
 * publish a work, find it listed, like it; replies are parsed into the app's entities as ResponseObserver hands them on.
 */
@RunWith(StubServerRunner.class)
public class ServerFlowTest {

    /**
     * The server's msg becomes the failure message, so a refused call shows why.
     */
    private static <T> T data(BaseRetrofitResponse<T> reply) {
        assertEquals(reply.getMsg(), "0", reply.getStatus());
        return reply.getData();
    }

    @Test
    public void loginPublishListAndLike() {
        String phone = "13912345678";
        // The code request must come first: StubServer.lastSmsCode then reads the code this call
        // made the server record for the phone.
        RetrofitClient.create(ToolsApi.class).getMobileCode(phone, "4").blockingFirst();
        User user = data(RetrofitClient.create(AccountApi.class)
                .login(phone, "", StubServer.lastSmsCode(phone), "1").blockingFirst());
        assertNotNull(user.getUid());

        PhotoAddResponseEntity work = data(RetrofitClient.create(PhotoApi.class).addPhoto(user.getUid(), "", "works/moon.png",
                "800", "600", "1", "", "Moon over the lake", "ink", "2026", "80", "60", "", "", "", "0", "", "", "",
                "me", "1200").blockingFirst());

        List<TwoStageEntity> found = new ArrayList<>();
        // The listing takes the same path as the app's screens, through IoMainTransformer and
        // ResponseObserver, so its result arrives asynchronously and is collected into found.
        RetrofitClient.create(PhotoApi.class).listPhotos("Moon", null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, "0", "20")
                .compose(new IoMainTransformer<>())
                .subscribeWith(new ResponseObserver<TwoStageEntity>() {
                    @Override
                    public void onSuccess(TwoStageEntity entity) {
                        found.add(entity);
                    }
                });
        // Waits up to 10 000 ms for onSuccess; found.get(0) below needs at least one entity.
        assertTrue(UiWait.until(() -> !found.isEmpty(), 10_000));
        WorkEntity listed = found.get(0).getItem().get(0);
        assertEquals(work.getId(), listed.getId());

        BaseRetrofitResponse<User> liked = RetrofitClient.create(LikeApi.class).addLike("220", work.getId()).blockingFirst();
        assertEquals("0", liked.getStatus());
        // Repeating the same like must come back with status "1" rather than "0".
        assertEquals("1", RetrofitClient.create(LikeApi.class).addLike("220", work.getId()).blockingFirst().getStatus());
    }
}
