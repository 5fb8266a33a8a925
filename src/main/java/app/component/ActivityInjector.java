/*
 * Declares one void entry point per screen class, each taking that concrete activity as its only
 * argument, so an implementation can supply that screen's dependencies on the very object passed
 * in. A caller picks the method that matches the static type it holds and gets nothing back; any
 * effect is whatever the implementation does to the argument. The interface itself imposes no
 * order between these methods and holds no state. Two methods share the name inject and are told
 * apart only by parameter type, while all the rest carry the class name in the method name.
 */
package app.component;

import com.calmefen.www.app.uis.activity.ActivityWallet;
import com.calmefen.www.app.uis.activity.AddressActivity;
import com.calmefen.www.app.uis.activity.AddressListActivity;
import com.calmefen.www.app.uis.activity.ArticleListActivity;
import com.calmefen.www.app.uis.activity.ArtworksActivity;
import com.calmefen.www.app.uis.activity.AuctionDepositActivity;
import com.calmefen.www.app.uis.activity.AuthenArtProfile;
import com.calmefen.www.app.uis.activity.AuthenArtistsActivity;
import com.calmefen.www.app.uis.activity.AuthenticationActivity;
import com.calmefen.www.app.uis.activity.AutionDetailsActivity;
import com.calmefen.www.app.uis.activity.BindMobActivity;
import com.calmefen.www.app.uis.activity.BuyCoinActivity;
import com.calmefen.www.app.uis.activity.ChangeMobileActivity;
import com.calmefen.www.app.uis.activity.ClassiferActivity;
import com.calmefen.www.app.uis.activity.CollectionActivity;
import com.calmefen.www.app.uis.activity.CommentActiviy;
import com.calmefen.www.app.uis.activity.CommentsActivity;
import com.calmefen.www.app.uis.activity.CompleteInfoActivity;
import com.calmefen.www.app.uis.activity.ContactsActivity;
import com.calmefen.www.app.uis.activity.ConvertGiftActivity;
import com.calmefen.www.app.uis.activity.CouponListActivity;
import com.calmefen.www.app.uis.activity.CreatGroupActivity;
import com.calmefen.www.app.uis.activity.CreatePromotionActivity;
import com.calmefen.www.app.uis.activity.CustomTagsActivity;
import com.calmefen.www.app.uis.activity.DynamicActivity;
import com.calmefen.www.app.uis.activity.EnterpriseListActivity;
import com.calmefen.www.app.uis.activity.EvaluateActivity;
import com.calmefen.www.app.uis.activity.EventActivity;
import com.calmefen.www.app.uis.activity.EventListActivity;
import com.calmefen.www.app.uis.activity.EventManageActivity;
import com.calmefen.www.app.uis.activity.ExchangeCointoMoneyActivity;
import com.calmefen.www.app.uis.activity.ExchangeGoodstoCoinActivity;
import com.calmefen.www.app.uis.activity.ExpertHomepageActivity;
import com.calmefen.www.app.uis.activity.ForgetPwdActivity;
import com.calmefen.www.app.uis.activity.GalleryRequestActivity;
import com.calmefen.www.app.uis.activity.GiftsActivity;
import com.calmefen.www.app.uis.activity.GoodCreateOrderActivity;
import com.calmefen.www.app.uis.activity.GoodDetailActivity;
import com.calmefen.www.app.uis.activity.GoodListActivity;
import com.calmefen.www.app.uis.activity.GoodSearchActivity;
import com.calmefen.www.app.uis.activity.ImageTextPublishActivity;
import com.calmefen.www.app.uis.activity.ImageTextShowActivity;
import com.calmefen.www.app.uis.activity.IndexClassSelectActivity;
import com.calmefen.www.app.uis.activity.InputCommonActivity;
import com.calmefen.www.app.uis.activity.InvitationActivity;
import com.calmefen.www.app.uis.activity.InviteActivity;
import com.calmefen.www.app.uis.activity.InviteMoreActivity;
import com.calmefen.www.app.uis.activity.LiveActivity;
import com.calmefen.www.app.uis.activity.LivingActivity;
import com.calmefen.www.app.uis.activity.LivingCreateActivity;
import com.calmefen.www.app.uis.activity.LogInCodeActivity;
import com.calmefen.www.app.uis.activity.LoginActivity;
import com.calmefen.www.app.uis.activity.MainActivity;
import com.calmefen.www.app.uis.activity.MajorClassActivity;
import com.calmefen.www.app.uis.activity.MapListActivity;
import com.calmefen.www.app.uis.activity.ModifyPasswordActivity;
import com.calmefen.www.app.uis.activity.MoreRecommendUserActivity;
import com.calmefen.www.app.uis.activity.MoreRecommendWorkActivity;
import com.calmefen.www.app.uis.activity.MoreUserActivity;
import com.calmefen.www.app.uis.activity.MoreWorkActivity;
import com.calmefen.www.app.uis.activity.MouldSelectActivity;
import com.calmefen.www.app.uis.activity.MountActivity;
import com.calmefen.www.app.uis.activity.MyEventActivity;
import com.calmefen.www.app.uis.activity.MyFollowActivity;
import com.calmefen.www.app.uis.activity.MyVgoodsActivity;
import com.calmefen.www.app.uis.activity.MyVgoodsLogsActivity;
import com.calmefen.www.app.uis.activity.MyVideoBuyActivity;
import com.calmefen.www.app.uis.activity.MyconcernActivity;
import com.calmefen.www.app.uis.activity.NewWorkDetailActivity;
import com.calmefen.www.app.uis.activity.NewWorkPublishActivity;
import com.calmefen.www.app.uis.activity.OfferHistoryActivity;
import com.calmefen.www.app.uis.activity.OrderCreateActivity;
import com.calmefen.www.app.uis.activity.OrderDetailActivity;
import com.calmefen.www.app.uis.activity.OrderEvaluateListActivity;
import com.calmefen.www.app.uis.activity.PayActivity;
import com.calmefen.www.app.uis.activity.PersonalActivity;
import com.calmefen.www.app.uis.activity.PersonalHomepageActivity;
import com.calmefen.www.app.uis.activity.PromoteDetailActivity;
import com.calmefen.www.app.uis.activity.PromotionManagementActivity;
import com.calmefen.www.app.uis.activity.PublicClassActivity;
import com.calmefen.www.app.uis.activity.PublicClassHeadDetailActivity;
import com.calmefen.www.app.uis.activity.PublicListActivity;
import com.calmefen.www.app.uis.activity.PublishActivity;
import com.calmefen.www.app.uis.activity.PublishCustomActivity;
import com.calmefen.www.app.uis.activity.PublishCustomDetailActivity;
import com.calmefen.www.app.uis.activity.RandomImageActivity;
import com.calmefen.www.app.uis.activity.RebateActivity;
import com.calmefen.www.app.uis.activity.RegisterActivity;
import com.calmefen.www.app.uis.activity.ReleaseAuctionActivity;
import com.calmefen.www.app.uis.activity.ReleaseEventActivity;
import com.calmefen.www.app.uis.activity.RemoveGroupSignActivity;
import com.calmefen.www.app.uis.activity.SchoolActivity;
import com.calmefen.www.app.uis.activity.SealUploadActivity;
import com.calmefen.www.app.uis.activity.SearchActivity;
import com.calmefen.www.app.uis.activity.SearchResultActivity;
import com.calmefen.www.app.uis.activity.SearchWorkResultActivity;
import com.calmefen.www.app.uis.activity.SettingActivity;
import com.calmefen.www.app.uis.activity.ShiHomepageActivity;
import com.calmefen.www.app.uis.activity.ShopActivity;
import com.calmefen.www.app.uis.activity.SpecialDetailActivity;
import com.calmefen.www.app.uis.activity.SysNotificationActivity;
import com.calmefen.www.app.uis.activity.SystemInfo2Activity;
import com.calmefen.www.app.uis.activity.TeacherActivity;
import com.calmefen.www.app.uis.activity.ToUserMoneyActivity;
import com.calmefen.www.app.uis.activity.UploadActivity;
import com.calmefen.www.app.uis.activity.UserFollewActivity;
import com.calmefen.www.app.uis.activity.UserInfoActivity;
import com.calmefen.www.app.uis.activity.VisitorsActivity;
import com.calmefen.www.app.uis.activity.WalletBillActivity;
import com.calmefen.www.app.uis.activity.WalletDetailsActivity;
import com.calmefen.www.app.uis.activity.WorkCommentListActivity;
import com.calmefen.www.app.uis.activity.WorkEditActivity;
import com.calmefen.www.app.uis.activity.WorkListActivity;
import com.calmefen.www.app.uis.activity.WorkPublishActivity;
import com.calmefen.www.app.uis.activity.WorkSearchConditionActivity;
import com.calmefen.www.app.uis.activity.WorkSelectTagActivity1;
import com.calmefen.www.app.uis.activity.WorkWallPublishActivity;

/**
 * Injects the activities that extend BaseMVPActivity; built per activity by
 * ActivityComponent.builder(). Each activity calls its own method from inject(ActivityInjector).
 */
public interface ActivityInjector {

    /**
     * This and the next method are overloads of inject, so Java chooses between them at compile
     * time from the argument's declared type; a reference typed only as a common supertype of both
     * activities matches neither and will not compile, so the caller must hold or cast to the
     * exact class.
     */
    void inject(UserFollewActivity activity);

    /**
     * None of these methods has a default body, so adding a method here for a new activity forces
     * every implementing class to implement it too, or that class stops compiling; removing one
     * breaks every caller of it in the same way.
     */
    void inject(UserInfoActivity activity);

    /**
     * From here on, each method name is "inject" followed by its parameter's class name, so no
     * overload selection happens. The methods appear sorted by that class name in character-code
     * order, matching the import list, and a new entry should be placed to keep that order.
     */
    void injectActivityWallet(ActivityWallet activity);

    void injectAddressActivity(AddressActivity activity);

    void injectAddressListActivity(AddressListActivity activity);

    void injectArticleListActivity(ArticleListActivity activity);

    void injectArtworksActivity(ArtworksActivity activity);

    void injectAuctionDepositActivity(AuctionDepositActivity activity);

    void injectAuthenArtProfile(AuthenArtProfile activity);

    void injectAuthenArtistsActivity(AuthenArtistsActivity activity);

    void injectAuthenticationActivity(AuthenticationActivity activity);

    void injectAutionDetailsActivity(AutionDetailsActivity activity);

    void injectBindMobActivity(BindMobActivity activity);

    void injectBuyCoinActivity(BuyCoinActivity activity);

    void injectChangeMobileActivity(ChangeMobileActivity activity);

    void injectClassiferActivity(ClassiferActivity activity);

    void injectCollectionActivity(CollectionActivity activity);

    /**
     * The method name spells Activity while the parameter type is CommentActiviy, so searching for
     * "inject" plus the class name will not find this method; look it up by parameter type
     * instead.
     */
    void injectCommentActivity(CommentActiviy activity);

    /**
     * This name differs from the previous method's by a single letter, but the parameter types are
     * different classes. A mix-up between the two shows up as a compile error rather than as the
     * wrong screen being injected.
     */
    void injectCommentsActivity(CommentsActivity activity);

    void injectCompleteInfoActivity(CompleteInfoActivity activity);

    void injectContactsActivity(ContactsActivity activity);

    void injectConvertGiftActivity(ConvertGiftActivity activity);

    void injectCouponListActivity(CouponListActivity activity);

    void injectCreatGroupActivity(CreatGroupActivity activity);

    void injectCreatePromotionActivity(CreatePromotionActivity activity);

    void injectCustomTagsActivity(CustomTagsActivity activity);

    void injectDynamicActivity(DynamicActivity activity);

    void injectEnterpriseListActivity(EnterpriseListActivity activity);

    void injectEvaluateActivity(EvaluateActivity activity);

    void injectEventActivity(EventActivity activity);

    void injectEventListActivity(EventListActivity activity);

    void injectEventManageActivity(EventManageActivity activity);

    void injectExchangeCointoMoneyActivity(ExchangeCointoMoneyActivity activity);

    void injectExchangeGoodstoCoinActivity(ExchangeGoodstoCoinActivity activity);

    void injectExpertHomepageActivity(ExpertHomepageActivity activity);

    void injectForgetPwdActivity(ForgetPwdActivity activity);

    void injectGalleryRequestActivity(GalleryRequestActivity activity);

    void injectGiftsActivity(GiftsActivity activity);

    void injectGoodCreateOrderActivity(GoodCreateOrderActivity activity);

    void injectGoodDetailActivity(GoodDetailActivity activity);

    void injectGoodListActivity(GoodListActivity activity);

    /**
     * Interface methods are implicitly public and abstract, so each implementation of this and
     * every other method here must itself be declared public, or the implementing class will not
     * compile.
     */
    void injectGoodSearchActivity(GoodSearchActivity activity);

    void injectImageTextPublishActivity(ImageTextPublishActivity activity);

    void injectImageTextShowActivity(ImageTextShowActivity activity);

    void injectIndexClassSelectActivity(IndexClassSelectActivity activity);

    void injectInputCommonActivity(InputCommonActivity activity);

    void injectInvitationActivity(InvitationActivity activity);

    void injectInviteActivity(InviteActivity activity);

    void injectInviteMoreActivity(InviteMoreActivity activity);

    void injectLiveActivity(LiveActivity activity);

    void injectLivingActivity(LivingActivity activity);

    void injectLivingCreateActivity(LivingCreateActivity activity);

    /**
     * LogInCodeActivity sorts before LoginActivity because the comparison is by character code and
     * uppercase 'I' (73) comes before lowercase 'i' (105).
     */
    void injectLogInCodeActivity(LogInCodeActivity activity);

    void injectLoginActivity(LoginActivity activity);

    void injectMainActivity(MainActivity activity);

    void injectMajorClassActivity(MajorClassActivity activity);

    void injectMapListActivity(MapListActivity activity);

    void injectModifyPasswordActivity(ModifyPasswordActivity activity);

    void injectMoreRecommendUserActivity(MoreRecommendUserActivity activity);

    void injectMoreRecommendWorkActivity(MoreRecommendWorkActivity activity);

    void injectMoreUserActivity(MoreUserActivity activity);

    void injectMoreWorkActivity(MoreWorkActivity activity);

    void injectMouldSelectActivity(MouldSelectActivity activity);

    void injectMountActivity(MountActivity activity);

    void injectMyEventActivity(MyEventActivity activity);

    void injectMyFollowActivity(MyFollowActivity activity);

    void injectMyVgoodsActivity(MyVgoodsActivity activity);

    /**
     * A worked example of the ordering: MyVgoodsLogsActivity comes before MyVideoBuyActivity
     * because after "MyV" the letter 'g' (103) is lower than 'i' (105).
     */
    void injectMyVgoodsLogsActivity(MyVgoodsLogsActivity activity);

    void injectMyVideoBuyActivity(MyVideoBuyActivity activity);

    /**
     * MyconcernActivity comes after every "MyV..." entry, and after MyEvent and MyFollow, because
     * lowercase 'c' (99) sorts above uppercase 'E', 'F' and 'V' in character-code order.
     */
    void injectMyconcernActivity(MyconcernActivity activity);

    void injectNewWorkDetailActivity(NewWorkDetailActivity activity);

    void injectNewWorkPublishActivity(NewWorkPublishActivity activity);

    void injectOfferHistoryActivity(OfferHistoryActivity activity);

    void injectOrderCreateActivity(OrderCreateActivity activity);

    void injectOrderDetailActivity(OrderDetailActivity activity);

    void injectOrderEvaluateListActivity(OrderEvaluateListActivity activity);

    void injectPayActivity(PayActivity activity);

    void injectPersonalActivity(PersonalActivity activity);

    void injectPersonalHomepageActivity(PersonalHomepageActivity activity);

    void injectPromoteDetailActivity(PromoteDetailActivity activity);

    void injectPromotionManagementActivity(PromotionManagementActivity activity);

    void injectPublicClassActivity(PublicClassActivity activity);

    void injectPublicClassHeadDetailActivity(PublicClassHeadDetailActivity activity);

    void injectPublicListActivity(PublicListActivity activity);

    void injectPublishActivity(PublishActivity activity);

    void injectPublishCustomActivity(PublishCustomActivity activity);

    /**
     * Each method declares no checked exceptions, so an implementation cannot throw a checked
     * exception from injection. Any failure must surface as an unchecked exception at the call
     * site inside the activity.
     */
    void injectPublishCustomDetailActivity(PublishCustomDetailActivity activity);

    void injectRandomImageActivity(RandomImageActivity activity);

    void injectRebateActivity(RebateActivity activity);

    void injectRegisterActivity(RegisterActivity activity);

    void injectReleaseAuctionActivity(ReleaseAuctionActivity activity);

    void injectReleaseEventActivity(ReleaseEventActivity activity);

    void injectRemoveGroupSignActivity(RemoveGroupSignActivity activity);

    void injectSchoolActivity(SchoolActivity activity);

    void injectSealUploadActivity(SealUploadActivity activity);

    void injectSearchActivity(SearchActivity activity);

    void injectSearchResultActivity(SearchResultActivity activity);

    void injectSearchWorkResultActivity(SearchWorkResultActivity activity);

    void injectSettingActivity(SettingActivity activity);

    void injectShiHomepageActivity(ShiHomepageActivity activity);

    void injectShopActivity(ShopActivity activity);

    void injectSpecialDetailActivity(SpecialDetailActivity activity);

    void injectSysNotificationActivity(SysNotificationActivity activity);

    /**
     * The digit is part of the class name SystemInfo2Activity and is repeated in the method name,
     * so a rename of the class must be mirrored here.
     */
    void injectSystemInfo2Activity(SystemInfo2Activity activity);

    void injectTeacherActivity(TeacherActivity activity);

    void injectToUserMoneyActivity(ToUserMoneyActivity activity);

    void injectUploadActivity(UploadActivity activity);

    void injectVisitorsActivity(VisitorsActivity activity);

    void injectWalletBillActivity(WalletBillActivity activity);

    void injectWalletDetailsActivity(WalletDetailsActivity activity);

    void injectWorkCommentListActivity(WorkCommentListActivity activity);

    void injectWorkEditActivity(WorkEditActivity activity);

    void injectWorkListActivity(WorkListActivity activity);

    void injectWorkPublishActivity(WorkPublishActivity activity);

    void injectWorkSearchConditionActivity(WorkSearchConditionActivity activity);

    /**
     * The trailing 1 belongs to both the class name and the method name. Keep them in step if
     * either changes so the name-matches-type pattern of this interface still holds.
     */
    void injectWorkSelectTagActivity1(WorkSelectTagActivity1 activity);

    /**
     * This is the last declaration. There is no fallback taking a general activity or Object type,
     * so an activity with no method listed here has no injection entry point in this interface at
     * all.
     */
    void injectWorkWallPublishActivity(WorkWallPublishActivity activity);
}
