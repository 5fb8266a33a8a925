/*
 * Attaches a presenter to each screen type the app declares, using Dagger-style providers. Setup
 * order is builder(), then activityModule(...), then build(); after that, any inject method may be
 * called. build() throws if no module was set. The component keeps one piece of state,
 * activityProvider, which the constructor fills from the module. Every presenter provider created
 * in an inject method reads the activity from it. Nothing else is cached: each inject call creates
 * new factories and injectors, uses them on the given activity, and drops them.
 */
package app.component;

import com.calmefen.www.app.base.BaseMVPActivityMembersInjector;
import com.calmefen.www.app.mvp.presenter.ToUserMoneyPresenterFactory;
import com.calmefen.www.app.mvp.presenter.PlaceholderPresenterFactory;
import com.calmefen.www.app.mvp.presenter.LoginPresenterFactory;
import com.calmefen.www.app.mvp.presenter.GoodsPresenter2Factory;
import com.calmefen.www.app.mvp.presenter.EventListPresenter2Factory;
import com.calmefen.www.app.mvp.presenter.UsersSearchPresenterFactory;
import com.calmefen.www.app.mvp.presenter.ShopPresenterFactory;
import com.calmefen.www.app.mvp.presenter.WalletBillPresenterFactory;
import com.calmefen.www.app.mvp.presenter.EmptyPresenter3Factory;
import com.calmefen.www.app.mvp.presenter.CreatePromotionPresenterFactory;
import com.calmefen.www.app.mvp.presenter.FollowerPresenterFactory;
import com.calmefen.www.app.mvp.presenter.PlaceholderPresenter4Factory;
import com.calmefen.www.app.mvp.presenter.SearchWorksPresenterFactory;
import com.calmefen.www.app.mvp.presenter.RecommendFeedPresenterFactory;
import com.calmefen.www.app.mvp.presenter.EnjoyPresenterFactory;
import com.calmefen.www.app.mvp.presenter.BlankPresenter2Factory;
import com.calmefen.www.app.mvp.presenter.RandomImagePresenterFactory;
import com.calmefen.www.app.mvp.presenter.RecordListPresenterFactory;
import com.calmefen.www.app.mvp.presenter.ConversionPresenterFactory;
import com.calmefen.www.app.mvp.presenter.LivingPresenterFactory;
import com.calmefen.www.app.mvp.presenter.AuctionPresenter3Factory;
import com.calmefen.www.app.mvp.presenter.AddressPresenter;
import com.calmefen.www.app.mvp.presenter.AddressListPresenter;
import com.calmefen.www.app.mvp.presenter.ReleaseEventPresenter;
import com.calmefen.www.app.mvp.presenter.AddressPresenterFactory;
import com.calmefen.www.app.mvp.presenter.AddressListPresenterFactory;
import com.calmefen.www.app.mvp.presenter.ReleaseEventPresenterFactory;
import com.calmefen.www.app.mvp.presenter.AlbumCreatePresenter;
import com.calmefen.www.app.mvp.presenter.AlbumCreatePresenterFactory;
import com.calmefen.www.app.mvp.presenter.AlbumDetailPresenter;
import com.calmefen.www.app.mvp.presenter.SubmitPresenterFactory;
import com.calmefen.www.app.mvp.presenter.AuctionPresenter3;
import com.calmefen.www.app.mvp.presenter.AuthPresenter;
import com.calmefen.www.app.mvp.presenter.AuthenArtistsPresenter;
import com.calmefen.www.app.mvp.presenter.AuthenArtistsPresenterFactory;
import com.calmefen.www.app.mvp.presenter.VisitorPresenterFactory;
import com.calmefen.www.app.mvp.presenter.BlankPresenter;
import com.calmefen.www.app.mvp.presenter.BlankPresenter2;
import com.calmefen.www.app.mvp.presenter.ChannelPresenter;
import com.calmefen.www.app.mvp.presenter.VerifyPresenterFactory;
import com.calmefen.www.app.mvp.presenter.EmptyPresenter5Factory;
import com.calmefen.www.app.mvp.presenter.CommentListPresenter;
import com.calmefen.www.app.mvp.presenter.CommentListPresenterFactory;
import com.calmefen.www.app.mvp.presenter.UserCommentPresenter;
import com.calmefen.www.app.mvp.presenter.EventPresenter;
import com.calmefen.www.app.mvp.presenter.CommentSubmitPresenter;
import com.calmefen.www.app.mvp.presenter.CommentSubmitPresenterFactory;
import com.calmefen.www.app.mvp.presenter.CompleteInfoPresenter;
import com.calmefen.www.app.mvp.presenter.ContactPresenter;
import com.calmefen.www.app.mvp.presenter.ContactPresenterFactory;
import com.calmefen.www.app.mvp.presenter.ConversionPresenter;
import com.calmefen.www.app.mvp.presenter.EmptyPresenter2;
import com.calmefen.www.app.mvp.presenter.EmptyPresenter3;
import com.calmefen.www.app.mvp.presenter.EmptyPresenter4;
import com.calmefen.www.app.mvp.presenter.EmptyPresenter5;
import com.calmefen.www.app.mvp.presenter.EnjoyPresenter;
import com.calmefen.www.app.mvp.presenter.EnterprisePresenter;
import com.calmefen.www.app.mvp.presenter.EventListPresenter2;
import com.calmefen.www.app.mvp.presenter.InvitePresenterFactory;
import com.calmefen.www.app.mvp.presenter.ImageTextPresenterFactory;
import com.calmefen.www.app.mvp.presenter.RemoveGroupSignPresenter;
import com.calmefen.www.app.mvp.presenter.RemoveGroupSignPresenterFactory;
import com.calmefen.www.app.mvp.presenter.FollowerPresenter;
import com.calmefen.www.app.mvp.presenter.GoodDetailPresenter;
import com.calmefen.www.app.mvp.presenter.GoodListPresenter;
import com.calmefen.www.app.mvp.presenter.GoodListPresenterFactory;
import com.calmefen.www.app.mvp.presenter.GoodsPresenter;
import com.calmefen.www.app.mvp.presenter.GoodsPresenter2;
import com.calmefen.www.app.mvp.presenter.GoodsPresenterFactory;
import com.calmefen.www.app.mvp.presenter.MyVideoBuyPresenter;
import com.calmefen.www.app.mvp.presenter.MyVideoBuyPresenterFactory;
import com.calmefen.www.app.mvp.presenter.PaymentPresenterFactory;
import com.calmefen.www.app.mvp.presenter.HomeTagsPresenter;
import com.calmefen.www.app.mvp.presenter.ImageTextAcPresenter;
import com.calmefen.www.app.mvp.presenter.ImageTextPresenter;
import com.calmefen.www.app.mvp.presenter.ImageTextPresenter2;
import com.calmefen.www.app.mvp.presenter.ImageTextAcPresenterFactory;
import com.calmefen.www.app.mvp.presenter.ImageTextPresenter2Factory;
import com.calmefen.www.app.mvp.presenter.IndexGiftPresenter;
import com.calmefen.www.app.mvp.presenter.InvitePresenter;
import com.calmefen.www.app.mvp.presenter.InviteMorePresenter;
import com.calmefen.www.app.mvp.presenter.InviteMorePresenterFactory;
import com.calmefen.www.app.mvp.presenter.ToUserMoneyPresenter;
import com.calmefen.www.app.mvp.presenter.LivePresenter;
import com.calmefen.www.app.mvp.presenter.LivePresenterFactory;
import com.calmefen.www.app.mvp.presenter.LoginPresenter;
import com.calmefen.www.app.mvp.presenter.BindMobilePresenter;
import com.calmefen.www.app.mvp.presenter.RegisterPresenter;
import com.calmefen.www.app.mvp.presenter.ForgetPasswordPresenter;
import com.calmefen.www.app.mvp.presenter.ForgetPasswordPresenterFactory;
import com.calmefen.www.app.mvp.presenter.BindMobilePresenterFactory;
import com.calmefen.www.app.mvp.presenter.RegisterPresenterFactory;
import com.calmefen.www.app.mvp.presenter.LogoutPresenter;
import com.calmefen.www.app.mvp.presenter.LogoutPresenterFactory;
import com.calmefen.www.app.mvp.presenter.MapListPresenter;
import com.calmefen.www.app.mvp.presenter.MapListPresenterFactory;
import com.calmefen.www.app.mvp.presenter.MountPresenter;
import com.calmefen.www.app.mvp.presenter.MountPresenterFactory;
import com.calmefen.www.app.mvp.presenter.MyVgoodsLogsPresenter;
import com.calmefen.www.app.mvp.presenter.MyVgoodsLogsPresenterFactory;
import com.calmefen.www.app.mvp.presenter.NetSearchPresenter;
import com.calmefen.www.app.mvp.presenter.NetSearchPresenterFactory;
import com.calmefen.www.app.mvp.presenter.NoViewPresenter;
import com.calmefen.www.app.mvp.presenter.OfferUserPresenter;
import com.calmefen.www.app.mvp.presenter.OrderCreatePresenter;
import com.calmefen.www.app.mvp.presenter.OrderCreatePresenterFactory;
import com.calmefen.www.app.mvp.presenter.OrderEvaluatePresenter;
import com.calmefen.www.app.mvp.presenter.EvaluatePresenter;
import com.calmefen.www.app.mvp.presenter.OrderEvaluatePresenterFactory;
import com.calmefen.www.app.mvp.presenter.EvaluatePresenterFactory;
import com.calmefen.www.app.mvp.presenter.CreatePromotionPresenter;
import com.calmefen.www.app.mvp.presenter.GoodCreateOrderPresenter;
import com.calmefen.www.app.mvp.presenter.OrderPresenter;
import com.calmefen.www.app.mvp.presenter.GoodCreateOrderPresenterFactory;
import com.calmefen.www.app.mvp.presenter.PasswordPresenter;
import com.calmefen.www.app.mvp.presenter.PasswordPresenterFactory;
import com.calmefen.www.app.mvp.presenter.PaymentPresenter;
import com.calmefen.www.app.mvp.presenter.ChangeMobilePresenter;
import com.calmefen.www.app.mvp.presenter.ChangeMobilePresenterFactory;
import com.calmefen.www.app.mvp.presenter.PhotoUploadPresenter;
import com.calmefen.www.app.mvp.presenter.RandomImagePresenter;
import com.calmefen.www.app.mvp.presenter.PhotoUploadPresenterFactory;
import com.calmefen.www.app.mvp.presenter.PlaceholderPresenter;
import com.calmefen.www.app.mvp.presenter.PlaceholderPresenter2;
import com.calmefen.www.app.mvp.presenter.PlaceholderPresenter3;
import com.calmefen.www.app.mvp.presenter.PlaceholderPresenter4;
import com.calmefen.www.app.mvp.presenter.PlaceholderPresenter5;
import com.calmefen.www.app.mvp.presenter.PlaceholderPresenter2Factory;
import com.calmefen.www.app.mvp.presenter.PlaceholderPresenter3Factory;
import com.calmefen.www.app.mvp.presenter.ChannelPresenterFactory;
import com.calmefen.www.app.mvp.presenter.PrePublishPresenter;
import com.calmefen.www.app.mvp.presenter.PrePublishPresenterFactory;
import com.calmefen.www.app.mvp.presenter.UserCommentPresenterFactory;
import com.calmefen.www.app.mvp.presenter.EnterprisePresenterFactory;
import com.calmefen.www.app.mvp.presenter.EmptyPresenter4Factory;
import com.calmefen.www.app.mvp.presenter.WorkFramePresenterFactory;
import com.calmefen.www.app.mvp.presenter.SpecialDetailPresenterFactory;
import com.calmefen.www.app.mvp.presenter.IndexGiftPresenterFactory;
import com.calmefen.www.app.mvp.presenter.OfferUserPresenterFactory;
import com.calmefen.www.app.mvp.presenter.ProvinceCityPresenterFactory;
import com.calmefen.www.app.mvp.presenter.PlaceholderPresenter5Factory;
import com.calmefen.www.app.mvp.presenter.EmptyPresenter2Factory;
import com.calmefen.www.app.mvp.presenter.PromotionPresenter;
import com.calmefen.www.app.mvp.presenter.PromotionPresenterFactory;
import com.calmefen.www.app.mvp.presenter.ProvinceCityPresenter;
import com.calmefen.www.app.mvp.presenter.PublishCustomPresenter;
import com.calmefen.www.app.mvp.presenter.PublishCustomPresenterFactory;
import com.calmefen.www.app.mvp.presenter.RecordListPresenter;
import com.calmefen.www.app.mvp.presenter.CoinToGoodsPresenter;
import com.calmefen.www.app.mvp.presenter.CoinToGoodsPresenterFactory;
import com.calmefen.www.app.mvp.presenter.GoodsToCoinPresenter;
import com.calmefen.www.app.mvp.presenter.GoodsToCoinPresenterFactory;
import com.calmefen.www.app.mvp.presenter.SchoolPresenter;
import com.calmefen.www.app.mvp.presenter.SchoolPresenterFactory;
import com.calmefen.www.app.mvp.presenter.SearchPresenter;
import com.calmefen.www.app.mvp.presenter.SearchResultPresenter;
import com.calmefen.www.app.mvp.presenter.SearchWorkResultPresenter;
import com.calmefen.www.app.mvp.presenter.SearchWorksPresenter;
import com.calmefen.www.app.mvp.presenter.UsersSearchPresenter;
import com.calmefen.www.app.mvp.presenter.PhotosSearchPresenter;
import com.calmefen.www.app.mvp.presenter.SearchResultPresenterFactory;
import com.calmefen.www.app.mvp.presenter.SearchWorkResultPresenterFactory;
import com.calmefen.www.app.mvp.presenter.PhotosSearchPresenterFactory;
import com.calmefen.www.app.mvp.presenter.SearchPresenterActivityFactory;
import com.calmefen.www.app.mvp.presenter.BlankPresenterFactory;
import com.calmefen.www.app.mvp.presenter.SharePresenter;
import com.calmefen.www.app.mvp.presenter.SharePresenterFactory;
import com.calmefen.www.app.mvp.presenter.CompleteInfoPresenterFactory;
import com.calmefen.www.app.mvp.presenter.ShopPresenter;
import com.calmefen.www.app.mvp.presenter.SystemInfoPresenterFactory;
import com.calmefen.www.app.mvp.presenter.SignUpListPresenter;
import com.calmefen.www.app.mvp.presenter.SignUpListPresenterFactory;
import com.calmefen.www.app.mvp.presenter.SpecialDetailPresenter;
import com.calmefen.www.app.mvp.presenter.SubmitPresenter;
import com.calmefen.www.app.mvp.presenter.SystemInfoPresenter;
import com.calmefen.www.app.mvp.presenter.UserFeedPresenter;
import com.calmefen.www.app.mvp.presenter.UserFeedPresenterFactory;
import com.calmefen.www.app.mvp.presenter.UserListPresenter;
import com.calmefen.www.app.mvp.presenter.InvitationPresenter;
import com.calmefen.www.app.mvp.presenter.MyFollowPresenter;
import com.calmefen.www.app.mvp.presenter.MyFollowPresenterFactory;
import com.calmefen.www.app.mvp.presenter.UserListPresenterFactory;
import com.calmefen.www.app.mvp.presenter.InvitationPresenterFactory;
import com.calmefen.www.app.mvp.presenter.RecommendFeedPresenter;
import com.calmefen.www.app.mvp.presenter.VerifyPresenter;
import com.calmefen.www.app.mvp.presenter.VgoodsPresenter;
import com.calmefen.www.app.mvp.presenter.VgoodsPresenterFactory;
import com.calmefen.www.app.mvp.presenter.VisitorPresenter;
import com.calmefen.www.app.mvp.presenter.WalletBillPresenter;
import com.calmefen.www.app.mvp.presenter.WalletPresenter;
import com.calmefen.www.app.mvp.presenter.WalletPresenter2;
import com.calmefen.www.app.mvp.presenter.WalletPresenter2Factory;
import com.calmefen.www.app.mvp.presenter.WalletPresenterFactory;
import com.calmefen.www.app.mvp.presenter.LivingPresenter;
import com.calmefen.www.app.mvp.presenter.WorkDetailPresenter;
import com.calmefen.www.app.mvp.presenter.WorkDetailPresenterFactory;
import com.calmefen.www.app.mvp.presenter.WorkFramePresenter;
import com.calmefen.www.app.mvp.presenter.WorkPublishPresenter;
import com.calmefen.www.app.mvp.presenter.WorkPublishPresenterFactory;
import com.calmefen.www.app.mvp.presenter.WorkWallPresenter;
import com.calmefen.www.app.mvp.presenter.WorkWallPresenterFactory;
import com.calmefen.www.app.uis.activity.ActivityWallet;
import com.calmefen.www.app.uis.activity.ActivityWalletMembersInjector;
import com.calmefen.www.app.uis.activity.AddressActivity;
import com.calmefen.www.app.uis.activity.AddressActivityMembersInjector;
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
import com.calmefen.www.app.uis.activity.ClassifierActivityInjector;
import com.calmefen.www.app.uis.activity.CollectionActivity;
import com.calmefen.www.app.uis.activity.CollectionActivityMembersInjector;
import com.calmefen.www.app.uis.activity.CommentActivityMembersInjector;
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
import com.calmefen.www.app.uis.activity.ExchangeCointoMoneyActivityInjector;
import com.calmefen.www.app.uis.activity.ExchangeGoodsToCoinActivityInjector;
import com.calmefen.www.app.uis.activity.ExchangeGoodstoCoinActivity;
import com.calmefen.www.app.uis.activity.ExpertHomepageActivity;
import com.calmefen.www.app.uis.activity.ForgetPwdActivity;
import com.calmefen.www.app.uis.activity.GalleryRequestActivity;
import com.calmefen.www.app.uis.activity.GiftsActivity;
import com.calmefen.www.app.uis.activity.GoodCreateOrderActivity;
import com.calmefen.www.app.uis.activity.GoodDetailActivity;
import com.calmefen.www.app.uis.activity.GoodListActivity;
import com.calmefen.www.app.uis.activity.GoodSearchActivity;
import com.calmefen.www.app.uis.activity.GoodSearchActivityInjector;
import com.calmefen.www.app.uis.activity.ImageTextPublishActivity;
import com.calmefen.www.app.uis.activity.ImageTextPublishActivityMembersInjector;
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
import com.calmefen.www.app.uis.activity.LogInCodeActivityInjector;
import com.calmefen.www.app.uis.activity.LoginActivity;
import com.calmefen.www.app.uis.activity.LoginActivityInjector;
import com.calmefen.www.app.uis.activity.MainActivity;
import com.calmefen.www.app.uis.activity.MainActivityInjector;
import com.calmefen.www.app.uis.activity.MajorClassActivity;
import com.calmefen.www.app.uis.activity.MajorClassMembersInjector;
import com.calmefen.www.app.uis.activity.MapListActivity;
import com.calmefen.www.app.uis.activity.MapListMembersInjector;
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
import com.calmefen.www.app.uis.activity.PersonalHomepageMembersInjector;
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
import com.calmefen.www.app.uis.activity.ReleaseAuctionActivityInjector;
import com.calmefen.www.app.uis.activity.ReleaseEventActivity;
import com.calmefen.www.app.uis.activity.ReleaseEventActivityInjector;
import com.calmefen.www.app.uis.activity.RemoveGroupSignActivity;
import com.calmefen.www.app.uis.activity.RemoveGroupSignMembersInjector;
import com.calmefen.www.app.uis.activity.SchoolActivity;
import com.calmefen.www.app.uis.activity.SchoolActivityMembersInjector;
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
import com.calmefen.www.app.uis.activity.UploadActivityInjector;
import com.calmefen.www.app.uis.activity.UserFollewActivity;
import com.calmefen.www.app.uis.activity.UserFollowActivityInjector;
import com.calmefen.www.app.uis.activity.UserInfoActivity;
import com.calmefen.www.app.uis.activity.UserInfoActivityInjector;
import com.calmefen.www.app.uis.activity.VisitorsActivity;
import com.calmefen.www.app.uis.activity.VisitorsActivityMembersInjector;
import com.calmefen.www.app.uis.activity.WalletBillActivity;
import com.calmefen.www.app.uis.activity.WalletBillMembersInjector;
import com.calmefen.www.app.uis.activity.WalletDetailsActivity;
import com.calmefen.www.app.uis.activity.WorkCommentListActivity;
import com.calmefen.www.app.uis.activity.WorkEditActivity;
import com.calmefen.www.app.uis.activity.WorkListActivity;
import com.calmefen.www.app.uis.activity.WorkPublishActivity;
import com.calmefen.www.app.uis.activity.WorkPublishActivityInjector;
import com.calmefen.www.app.uis.activity.WorkSearchConditionActivity;
import com.calmefen.www.app.uis.activity.WorkSearchConditionActivityInjector;
import com.calmefen.www.app.uis.activity.WorkSelectTagActivity1;
import com.calmefen.www.app.uis.activity.WorkSelectTagActivity1MembersInjector;
import com.calmefen.www.app.uis.activity.WorkWallPublishActivity;
import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.InstanceFactory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import module.ActivityModule;

/**
 * Activity-level component: gives the activity from its ActivityModule the presenter it declares.
 * Activities with a members injector in the tree go through it; the others get their presenter
 * from the presenter's factory (or, lacking one, its constructor) through
 * BaseMVPActivityMembersInjector. A component serves the one
 * activity it was built for, so each method builds only what that activity needs.
 */
public final class ActivityComponent implements ActivityInjector {

    /**
     * Holds the activity returned by the module's provideActivity(), captured once when the
     * component is built. InstanceFactory returns that same object on every get(), so all
     * presenters this component creates receive it. The activity passed as an argument to an
     * inject method is never given to these providers; it only goes to the injector.
     */
    private final Provider<BaseMVPActivity> activityProvider;

    /**
     * Private, so only Builder.build() reaches it, and build() has already checked that
     * activityModule is set, so this dereference does not throw. provideActivity() runs exactly
     * once here. Dagger's InstanceFactory.create rejects a null instance with a
     * NullPointerException, so a module that returns null fails when the component is built, not
     * later during injection.
     */
    private ActivityComponent(Builder builder) {
        this.activityProvider = InstanceFactory.create(builder.activityModule.provideActivity());
    }

    /**
     * Each call returns a new Builder with nothing set. Builders share no state, so a separate one
     * can be used for every activity that needs a component.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Plain overload named inject rather than injectX. UserFollowActivityInjector fills
     * UserFollewActivity with a BlankPresenter. BlankPresenterFactory receives only the no-op
     * members injector and is not given activityProvider, so the module's activity is not passed
     * to this presenter's factory.
     */
    @Override
    public void inject(UserFollewActivity activity) {
        UserFollowActivityInjector.create(BlankPresenterFactory.create(MembersInjectors.<BlankPresenter>noOp())).injectMembers(activity);
    }

    /**
     * Second plain inject overload. EmptyPresenter3 comes from its factory together with the
     * module's activity and is set through UserInfoActivityInjector. The injector is created on
     * every call and used once through injectMembers.
     */
    @Override
    public void inject(UserInfoActivity activity) {
        UserInfoActivityInjector.create(EmptyPresenter3Factory.create(MembersInjectors.<EmptyPresenter3>noOp(), activityProvider)).injectMembers(activity);
    }

    /**
     * ActivityWalletMembersInjector places a WalletPresenter. Its factory is given
     * MembersInjectors.noOp(), Dagger's members injector that does nothing, plus the shared
     * activity provider. WalletDetailsActivity uses the separate WalletPresenter2.
     */
    @Override
    public void injectActivityWallet(ActivityWallet activity) {
        ActivityWalletMembersInjector.create(WalletPresenterFactory.create(MembersInjectors.<WalletPresenter>noOp(), activityProvider)).injectMembers(activity);
    }

    /**
     * AddressActivity gets an AddressPresenter through its own members injector. As on the other
     * injector paths, the injector is created, applied to this one activity, and discarded when
     * the method returns.
     */
    @Override
    public void injectAddressActivity(AddressActivity activity) {
        AddressActivityMembersInjector.create(AddressPresenterFactory.create(MembersInjectors.<AddressPresenter>noOp(), activityProvider)).injectMembers(activity);
    }

    /**
     * AddressListActivity has no dedicated injector here. The AddressListPresenter factory goes
     * directly to BaseMVPActivityMembersInjector.injectPresenter together with the activity.
     */
    @Override
    public void injectAddressListActivity(AddressListActivity activity) {
        BaseMVPActivityMembersInjector.injectPresenter(activity, AddressListPresenterFactory.create(MembersInjectors.<AddressListPresenter>noOp(), activityProvider));
    }

    /**
     * ArticleListActivity is served by ImageTextPresenter2. This differs from the
     * ImageTextPresenter given to ImageTextShowActivity and the ImageTextAcPresenter given to
     * ImageTextPublishActivity, so each of these three screens must keep its own factory.
     */
    @Override
    public void injectArticleListActivity(ArticleListActivity activity) {
        BaseMVPActivityMembersInjector.injectPresenter(activity, ImageTextPresenter2Factory.create(MembersInjectors.<ImageTextPresenter2>noOp(), activityProvider));
    }

    /**
     * No factory is used for AlbumDetailPresenter; the lambda itself is the provider. Each get()
     * on it creates a new presenter from activityProvider.get(). For example, two get() calls
     * yield two separate presenters, and both hold the same module activity, because the provider
     * always returns the one captured instance. The activity is read when get() runs, not when
     * this method runs.
     */
    @Override
    public void injectArtworksActivity(ArtworksActivity activity) {
        BaseMVPActivityMembersInjector.injectPresenter(activity, () -> new AlbumDetailPresenter(activityProvider.get()));
    }

    /**
     * AuctionDepositActivity and PayActivity both receive a PaymentPresenter, each from a separate
     * factory created for that call. A change to PaymentPresenter's construction therefore affects
     * both screens.
     */
    @Override
    public void injectAuctionDepositActivity(AuctionDepositActivity activity) {
        BaseMVPActivityMembersInjector.injectPresenter(activity, PaymentPresenterFactory.create(MembersInjectors.<PaymentPresenter>noOp(), activityProvider));
    }

    /**
     * AuthenArtProfile shares EnjoyPresenter with ExpertHomepageActivity, PersonalHomepageActivity
     * and ShiHomepageActivity. Of these four, only PersonalHomepageActivity goes through a
     * dedicated injector; the rest use the base injector.
     */
    @Override
    public void injectAuthenArtProfile(AuthenArtProfile activity) {
        BaseMVPActivityMembersInjector.injectPresenter(activity, EnjoyPresenterFactory.create(MembersInjectors.<EnjoyPresenter>noOp(), activityProvider));
    }

    /**
     * AuthenArtistsActivity receives AuthenArtistsPresenter from its factory, with the module's
     * activity, through the base injector.
     */
    @Override
    public void injectAuthenArtistsActivity(AuthenArtistsActivity activity) {
        BaseMVPActivityMembersInjector.injectPresenter(activity, AuthenArtistsPresenterFactory.create(MembersInjectors.<AuthenArtistsPresenter>noOp(), activityProvider));
    }

    /**
     * AuthPresenter is built directly by a lambda that calls its constructor with the module's
     * activity. Every get() on that provider yields a new instance, and no factory object is
     * involved.
     */
    @Override
    public void injectAuthenticationActivity(AuthenticationActivity activity) {
        BaseMVPActivityMembersInjector.injectPresenter(activity, () -> new AuthPresenter(activityProvider.get()));
    }

    /**
     * AutionDetailsActivity, named as declared, receives AuctionPresenter3. ReleaseAuctionActivity
     * uses BlankPresenter2 through its own injector instead.
     */
    @Override
    public void injectAutionDetailsActivity(AutionDetailsActivity activity) {
        BaseMVPActivityMembersInjector.injectPresenter(activity, AuctionPresenter3Factory.create(MembersInjectors.<AuctionPresenter3>noOp(), activityProvider));
    }

    /**
     * BindMobActivity receives BindMobilePresenter through the base injector. The factory is
     * created per call, so binding twice creates two factories.
     */
    @Override
    public void injectBindMobActivity(BindMobActivity activity) {
        BaseMVPActivityMembersInjector.injectPresenter(activity, BindMobilePresenterFactory.create(MembersInjectors.<BindMobilePresenter>noOp(), activityProvider));
    }

    /**
     * PlaceholderPresenter3 is used only here. PlaceholderPresenter, PlaceholderPresenter2,
     * PlaceholderPresenter4 and PlaceholderPresenter5 go to CouponListActivity, MainActivity,
     * DynamicActivity and SysNotificationActivity respectively.
     */
    @Override
    public void injectBuyCoinActivity(BuyCoinActivity activity) {
        BaseMVPActivityMembersInjector.injectPresenter(activity, PlaceholderPresenter3Factory.create(MembersInjectors.<PlaceholderPresenter3>noOp(), activityProvider));
    }

    /**
     * ChangeMobileActivity receives ChangeMobilePresenter from its factory through the base
     * injector.
     */
    @Override
    public void injectChangeMobileActivity(ChangeMobileActivity activity) {
        BaseMVPActivityMembersInjector.injectPresenter(activity, ChangeMobilePresenterFactory.create(MembersInjectors.<ChangeMobilePresenter>noOp(), activityProvider));
    }

    /**
     * ClassiferActivity, spelled as declared, is filled by ClassifierActivityInjector with a
     * SearchWorksPresenter. The injector and the activity are spelled differently, so a text
     * search for one will not find the other.
     */
    @Override
    public void injectClassiferActivity(ClassiferActivity activity) {
        ClassifierActivityInjector.create(SearchWorksPresenterFactory.create(MembersInjectors.<SearchWorksPresenter>noOp(), activityProvider)).injectMembers(activity);
    }

    /**
     * CollectionActivity receives a UserFeedPresenter through CollectionActivityMembersInjector,
     * which is created and applied within this call.
     */
    @Override
    public void injectCollectionActivity(CollectionActivity activity) {
        CollectionActivityMembersInjector.create(UserFeedPresenterFactory.create(MembersInjectors.<UserFeedPresenter>noOp(), activityProvider)).injectMembers(activity);
    }

    /**
     * The method name says CommentActivity, but the parameter type is CommentActiviy.
     * CommentActivityMembersInjector gives it a UserCommentPresenter.
     */
    @Override
    public void injectCommentActivity(CommentActiviy activity) {
        CommentActivityMembersInjector.create(UserCommentPresenterFactory.create(MembersInjectors.<UserCommentPresenter>noOp(), activityProvider)).injectMembers(activity);
    }

    /**
     * CommentsActivity is a different type from CommentActiviy. It receives CommentListPresenter
     * through the base injector, not a dedicated one.
     */
    @Override
    public void injectCommentsActivity(CommentsActivity activity) {
        BaseMVPActivityMembersInjector.injectPresenter(activity, CommentListPresenterFactory.create(MembersInjectors.<CommentListPresenter>noOp(), activityProvider));
    }

    /**
     * CompleteInfoActivity receives CompleteInfoPresenter from its factory through the base
     * injector.
     */
    @Override
    public void injectCompleteInfoActivity(CompleteInfoActivity activity) {
        BaseMVPActivityMembersInjector.injectPresenter(activity, CompleteInfoPresenterFactory.create(MembersInjectors.<CompleteInfoPresenter>noOp(), activityProvider));
    }

    /**
     * ContactsActivity is wired to ContactPresenter, with the module's activity passed to the
     * factory.
     */
    @Override
    public void injectContactsActivity(ContactsActivity activity) {
        BaseMVPActivityMembersInjector.injectPresenter(activity, ContactPresenterFactory.create(MembersInjectors.<ContactPresenter>noOp(), activityProvider));
    }

    /**
     * ConvertGiftActivity uses ConversionPresenter. GiftsActivity uses IndexGiftPresenter instead,
     * so the two gift screens do not share a presenter type.
     */
    @Override
    public void injectConvertGiftActivity(ConvertGiftActivity activity) {
        BaseMVPActivityMembersInjector.injectPresenter(activity, ConversionPresenterFactory.create(MembersInjectors.<ConversionPresenter>noOp(), activityProvider));
    }

    /**
     * CouponListActivity receives the unnumbered PlaceholderPresenter through the base injector.
     */
    @Override
    public void injectCouponListActivity(CouponListActivity activity) {
        BaseMVPActivityMembersInjector.injectPresenter(activity, PlaceholderPresenterFactory.create(MembersInjectors.<PlaceholderPresenter>noOp(), activityProvider));
    }

    /**
     * CreatGroupActivity is given a VerifyPresenter, which no other method in this component uses.
     */
    @Override
    public void injectCreatGroupActivity(CreatGroupActivity activity) {
        BaseMVPActivityMembersInjector.injectPresenter(activity, VerifyPresenterFactory.create(MembersInjectors.<VerifyPresenter>noOp(), activityProvider));
    }

    /**
     * CreatePromotionActivity receives CreatePromotionPresenter. PromotionManagementActivity uses
     * the separate PromotionPresenter.
     */
    @Override
    public void injectCreatePromotionActivity(CreatePromotionActivity activity) {
        BaseMVPActivityMembersInjector.injectPresenter(activity, CreatePromotionPresenterFactory.create(MembersInjectors.<CreatePromotionPresenter>noOp(), activityProvider));
    }

    /**
     * Like WorkSelectTagActivity1, CustomTagsActivity receives a HomeTagsPresenter built by a
     * constructor lambda. Here, though, the provider goes to the base injector rather than a
     * dedicated one.
     */
    @Override
    public void injectCustomTagsActivity(CustomTagsActivity activity) {
        BaseMVPActivityMembersInjector.injectPresenter(activity, () -> new HomeTagsPresenter(activityProvider.get()));
    }

    /**
     * DynamicActivity receives PlaceholderPresenter4 from its factory with the module's activity.
     */
    @Override
    public void injectDynamicActivity(DynamicActivity activity) {
        BaseMVPActivityMembersInjector.injectPresenter(activity, PlaceholderPresenter4Factory.create(MembersInjectors.<PlaceholderPresenter4>noOp(), activityProvider));
    }

    /**
     * EnterpriseListActivity receives EnterprisePresenter through the base injector.
     */
    @Override
    public void injectEnterpriseListActivity(EnterpriseListActivity activity) {
        BaseMVPActivityMembersInjector.injectPresenter(activity, EnterprisePresenterFactory.create(MembersInjectors.<EnterprisePresenter>noOp(), activityProvider));
    }

    /**
     * EvaluateActivity receives EvaluatePresenter, while OrderEvaluateListActivity uses
     * OrderEvaluatePresenter. The two evaluation screens are wired separately.
     */
    @Override
    public void injectEvaluateActivity(EvaluateActivity activity) {
        BaseMVPActivityMembersInjector.injectPresenter(activity, EvaluatePresenterFactory.create(MembersInjectors.<EvaluatePresenter>noOp(), activityProvider));
    }

    /**
     * No factory is used for EventPresenter. The lambda builds a new one from the module's
     * activity on each get(), so its constructor signature is fixed by this line.
     */
    @Override
    public void injectEventActivity(EventActivity activity) {
        BaseMVPActivityMembersInjector.injectPresenter(activity, () -> new EventPresenter(activityProvider.get()));
    }

    /**
     * EventListActivity uses EventListPresenter2. MyEventActivity and EventManageActivity each use
     * different presenter types.
     */
    @Override
    public void injectEventListActivity(EventListActivity activity) {
        BaseMVPActivityMembersInjector.injectPresenter(activity, EventListPresenter2Factory.create(MembersInjectors.<EventListPresenter2>noOp(), activityProvider));
    }

    /**
     * EventManageActivity is served by SignUpListPresenter through the base injector.
     */
    @Override
    public void injectEventManageActivity(EventManageActivity activity) {
        BaseMVPActivityMembersInjector.injectPresenter(activity, SignUpListPresenterFactory.create(MembersInjectors.<SignUpListPresenter>noOp(), activityProvider));
    }

    /**
     * ExchangeCointoMoneyActivityInjector places a CoinToGoodsPresenter into
     * ExchangeCointoMoneyActivity. The pairing is set by this line, not by any match between the
     * names.
     */
    @Override
    public void injectExchangeCointoMoneyActivity(ExchangeCointoMoneyActivity activity) {
        ExchangeCointoMoneyActivityInjector.create(CoinToGoodsPresenterFactory.create(MembersInjectors.<CoinToGoodsPresenter>noOp(), activityProvider)).injectMembers(activity);
    }

    /**
     * ExchangeGoodstoCoinActivity receives GoodsToCoinPresenter through
     * ExchangeGoodsToCoinActivityInjector, whose name capitalises To differently from the
     * activity's name.
     */
    @Override
    public void injectExchangeGoodstoCoinActivity(ExchangeGoodstoCoinActivity activity) {
        ExchangeGoodsToCoinActivityInjector.create(GoodsToCoinPresenterFactory.create(MembersInjectors.<GoodsToCoinPresenter>noOp(), activityProvider)).injectMembers(activity);
    }

    /**
     * ExpertHomepageActivity receives EnjoyPresenter through the base injector, from a factory
     * created for this call.
     */
    @Override
    public void injectExpertHomepageActivity(ExpertHomepageActivity activity) {
        BaseMVPActivityMembersInjector.injectPresenter(activity, EnjoyPresenterFactory.create(MembersInjectors.<EnjoyPresenter>noOp(), activityProvider));
    }

    /**
     * ForgetPwdActivity receives ForgetPasswordPresenter from its factory together with the
     * module's activity.
     */
    @Override
    public void injectForgetPwdActivity(ForgetPwdActivity activity) {
        BaseMVPActivityMembersInjector.injectPresenter(activity, ForgetPasswordPresenterFactory.create(MembersInjectors.<ForgetPasswordPresenter>noOp(), activityProvider));
    }

    /**
     * GalleryRequestActivity receives EmptyPresenter4 through the base injector.
     */
    @Override
    public void injectGalleryRequestActivity(GalleryRequestActivity activity) {
        BaseMVPActivityMembersInjector.injectPresenter(activity, EmptyPresenter4Factory.create(MembersInjectors.<EmptyPresenter4>noOp(), activityProvider));
    }

    /**
     * GiftsActivity receives IndexGiftPresenter from its factory.
     */
    @Override
    public void injectGiftsActivity(GiftsActivity activity) {
        BaseMVPActivityMembersInjector.injectPresenter(activity, IndexGiftPresenterFactory.create(MembersInjectors.<IndexGiftPresenter>noOp(), activityProvider));
    }

    /**
     * GoodCreateOrderActivity uses GoodCreateOrderPresenter, which is distinct from the
     * OrderCreatePresenter given to OrderCreateActivity.
     */
    @Override
    public void injectGoodCreateOrderActivity(GoodCreateOrderActivity activity) {
        BaseMVPActivityMembersInjector.injectPresenter(activity, GoodCreateOrderPresenterFactory.create(MembersInjectors.<GoodCreateOrderPresenter>noOp(), activityProvider));
    }

    /**
     * GoodDetailPresenter is built directly by the lambda with the module's activity; no factory
     * for it is used here. Each get() creates a new presenter.
     */
    @Override
    public void injectGoodDetailActivity(GoodDetailActivity activity) {
        BaseMVPActivityMembersInjector.injectPresenter(activity, () -> new GoodDetailPresenter(activityProvider.get()));
    }

    /**
     * GoodListActivity receives GoodsPresenter2, while GoodSearchActivity receives
     * GoodListPresenter. Because the names cross over, check these lines before moving either
     * presenter.
     */
    @Override
    public void injectGoodListActivity(GoodListActivity activity) {
        BaseMVPActivityMembersInjector.injectPresenter(activity, GoodsPresenter2Factory.create(MembersInjectors.<GoodsPresenter2>noOp(), activityProvider));
    }

    /**
     * GoodSearchActivityInjector fills GoodSearchActivity with GoodListPresenter. The injector is
     * created and applied in this call.
     */
    @Override
    public void injectGoodSearchActivity(GoodSearchActivity activity) {
        GoodSearchActivityInjector.create(GoodListPresenterFactory.create(MembersInjectors.<GoodListPresenter>noOp(), activityProvider)).injectMembers(activity);
    }

    /**
     * ImageTextPublishActivity receives ImageTextAcPresenter through its own members injector.
     */
    @Override
    public void injectImageTextPublishActivity(ImageTextPublishActivity activity) {
        ImageTextPublishActivityMembersInjector.create(ImageTextAcPresenterFactory.create(MembersInjectors.<ImageTextAcPresenter>noOp(), activityProvider)).injectMembers(activity);
    }

    /**
     * ImageTextShowActivity receives ImageTextPresenter through the base injector.
     */
    @Override
    public void injectImageTextShowActivity(ImageTextShowActivity activity) {
        BaseMVPActivityMembersInjector.injectPresenter(activity, ImageTextPresenterFactory.create(MembersInjectors.<ImageTextPresenter>noOp(), activityProvider));
    }

    /**
     * ChannelPresenterFactory.create takes only the no-op injector. Unlike most factories here, it
     * is not given activityProvider, so the module's activity does not reach this presenter's
     * factory.
     */
    @Override
    public void injectIndexClassSelectActivity(IndexClassSelectActivity activity) {
        BaseMVPActivityMembersInjector.injectPresenter(activity, ChannelPresenterFactory.create(MembersInjectors.<ChannelPresenter>noOp()));
    }

    /**
     * InputCommonActivity receives CommentSubmitPresenter from its factory through the base
     * injector.
     */
    @Override
    public void injectInputCommonActivity(InputCommonActivity activity) {
        BaseMVPActivityMembersInjector.injectPresenter(activity, CommentSubmitPresenterFactory.create(MembersInjectors.<CommentSubmitPresenter>noOp(), activityProvider));
    }

    /**
     * InvitationActivity receives InvitationPresenter. InviteActivity and InviteMoreActivity below
     * each have their own presenter types.
     */
    @Override
    public void injectInvitationActivity(InvitationActivity activity) {
        BaseMVPActivityMembersInjector.injectPresenter(activity, InvitationPresenterFactory.create(MembersInjectors.<InvitationPresenter>noOp(), activityProvider));
    }

    /**
     * InviteActivity receives InvitePresenter through the base injector.
     */
    @Override
    public void injectInviteActivity(InviteActivity activity) {
        BaseMVPActivityMembersInjector.injectPresenter(activity, InvitePresenterFactory.create(MembersInjectors.<InvitePresenter>noOp(), activityProvider));
    }

    /**
     * InviteMoreActivity receives InviteMorePresenter through the base injector.
     */
    @Override
    public void injectInviteMoreActivity(InviteMoreActivity activity) {
        BaseMVPActivityMembersInjector.injectPresenter(activity, InviteMorePresenterFactory.create(MembersInjectors.<InviteMorePresenter>noOp(), activityProvider));
    }

    /**
     * LiveActivity receives LivePresenter, which is separate from the LivingPresenter used by the
     * next two screens.
     */
    @Override
    public void injectLiveActivity(LiveActivity activity) {
        BaseMVPActivityMembersInjector.injectPresenter(activity, LivePresenterFactory.create(MembersInjectors.<LivePresenter>noOp(), activityProvider));
    }

    /**
     * LivingActivity and LivingCreateActivity both receive LivingPresenter, each from a factory
     * object created for that call.
     */
    @Override
    public void injectLivingActivity(LivingActivity activity) {
        BaseMVPActivityMembersInjector.injectPresenter(activity, LivingPresenterFactory.create(MembersInjectors.<LivingPresenter>noOp(), activityProvider));
    }

    /**
     * Same wiring as LivingActivity, but the factory is a new object, so the two screens never
     * share a provider instance.
     */
    @Override
    public void injectLivingCreateActivity(LivingCreateActivity activity) {
        BaseMVPActivityMembersInjector.injectPresenter(activity, LivingPresenterFactory.create(MembersInjectors.<LivingPresenter>noOp(), activityProvider));
    }

    /**
     * LogInCodeActivity and LoginActivity both receive LoginPresenter, each through its own
     * dedicated injector.
     */
    @Override
    public void injectLogInCodeActivity(LogInCodeActivity activity) {
        LogInCodeActivityInjector.create(LoginPresenterFactory.create(MembersInjectors.<LoginPresenter>noOp(), activityProvider)).injectMembers(activity);
    }

    /**
     * LoginActivityInjector applies a LoginPresenter. LoginPresenterFactory.create is called with
     * the same arguments here and in the LogInCodeActivity method, so a change to its parameters
     * must be made in both places.
     */
    @Override
    public void injectLoginActivity(LoginActivity activity) {
        LoginActivityInjector.create(LoginPresenterFactory.create(MembersInjectors.<LoginPresenter>noOp(), activityProvider)).injectMembers(activity);
    }

    /**
     * MainActivity receives PlaceholderPresenter2 through MainActivityInjector.
     */
    @Override
    public void injectMainActivity(MainActivity activity) {
        MainActivityInjector.create(PlaceholderPresenter2Factory.create(MembersInjectors.<PlaceholderPresenter2>noOp(), activityProvider)).injectMembers(activity);
    }

    /**
     * MajorClassActivity receives SchoolPresenter through MajorClassMembersInjector.
     * SchoolPresenter is also given to PublicClassActivity, PublicClassHeadDetailActivity,
     * PublicListActivity and SchoolActivity.
     */
    @Override
    public void injectMajorClassActivity(MajorClassActivity activity) {
        MajorClassMembersInjector.create(SchoolPresenterFactory.create(MembersInjectors.<SchoolPresenter>noOp(), activityProvider)).injectMembers(activity);
    }

    /**
     * MapListActivity receives MapListPresenter through MapListMembersInjector.
     */
    @Override
    public void injectMapListActivity(MapListActivity activity) {
        MapListMembersInjector.create(MapListPresenterFactory.create(MembersInjectors.<MapListPresenter>noOp(), activityProvider)).injectMembers(activity);
    }

    /**
     * ModifyPasswordActivity receives PasswordPresenter from its factory with the module's
     * activity.
     */
    @Override
    public void injectModifyPasswordActivity(ModifyPasswordActivity activity) {
        BaseMVPActivityMembersInjector.injectPresenter(activity, PasswordPresenterFactory.create(MembersInjectors.<PasswordPresenter>noOp(), activityProvider));
    }

    /**
     * MoreRecommendUserActivity receives FollowerPresenter through the base injector.
     */
    @Override
    public void injectMoreRecommendUserActivity(MoreRecommendUserActivity activity) {
        BaseMVPActivityMembersInjector.injectPresenter(activity, FollowerPresenterFactory.create(MembersInjectors.<FollowerPresenter>noOp(), activityProvider));
    }

    /**
     * MoreRecommendWorkActivity receives RecommendFeedPresenter through the base injector.
     */
    @Override
    public void injectMoreRecommendWorkActivity(MoreRecommendWorkActivity activity) {
        BaseMVPActivityMembersInjector.injectPresenter(activity, RecommendFeedPresenterFactory.create(MembersInjectors.<RecommendFeedPresenter>noOp(), activityProvider));
    }

    /**
     * MoreUserActivity receives UsersSearchPresenter through the base injector.
     */
    @Override
    public void injectMoreUserActivity(MoreUserActivity activity) {
        BaseMVPActivityMembersInjector.injectPresenter(activity, UsersSearchPresenterFactory.create(MembersInjectors.<UsersSearchPresenter>noOp(), activityProvider));
    }

    /**
     * MoreWorkActivity receives PhotosSearchPresenter through the base injector.
     */
    @Override
    public void injectMoreWorkActivity(MoreWorkActivity activity) {
        BaseMVPActivityMembersInjector.injectPresenter(activity, PhotosSearchPresenterFactory.create(MembersInjectors.<PhotosSearchPresenter>noOp(), activityProvider));
    }

    /**
     * MouldSelectActivity receives WorkWallPresenter from its factory.
     */
    @Override
    public void injectMouldSelectActivity(MouldSelectActivity activity) {
        BaseMVPActivityMembersInjector.injectPresenter(activity, WorkWallPresenterFactory.create(MembersInjectors.<WorkWallPresenter>noOp(), activityProvider));
    }

    /**
     * MountActivity receives MountPresenter through the base injector.
     */
    @Override
    public void injectMountActivity(MountActivity activity) {
        BaseMVPActivityMembersInjector.injectPresenter(activity, MountPresenterFactory.create(MembersInjectors.<MountPresenter>noOp(), activityProvider));
    }

    /**
     * MyEventActivity receives EmptyPresenter5, which no other screen here uses.
     */
    @Override
    public void injectMyEventActivity(MyEventActivity activity) {
        BaseMVPActivityMembersInjector.injectPresenter(activity, EmptyPresenter5Factory.create(MembersInjectors.<EmptyPresenter5>noOp(), activityProvider));
    }

    /**
     * MyFollowActivity receives MyFollowPresenter, while UserFollewActivity is given
     * BlankPresenter.
     */
    @Override
    public void injectMyFollowActivity(MyFollowActivity activity) {
        BaseMVPActivityMembersInjector.injectPresenter(activity, MyFollowPresenterFactory.create(MembersInjectors.<MyFollowPresenter>noOp(), activityProvider));
    }

    /**
     * MyVgoodsActivity receives VgoodsPresenter. Its log screen below uses a separate presenter
     * type.
     */
    @Override
    public void injectMyVgoodsActivity(MyVgoodsActivity activity) {
        BaseMVPActivityMembersInjector.injectPresenter(activity, VgoodsPresenterFactory.create(MembersInjectors.<VgoodsPresenter>noOp(), activityProvider));
    }

    /**
     * MyVgoodsLogsActivity receives MyVgoodsLogsPresenter through the base injector.
     */
    @Override
    public void injectMyVgoodsLogsActivity(MyVgoodsLogsActivity activity) {
        BaseMVPActivityMembersInjector.injectPresenter(activity, MyVgoodsLogsPresenterFactory.create(MembersInjectors.<MyVgoodsLogsPresenter>noOp(), activityProvider));
    }

    /**
     * MyVideoBuyActivity receives MyVideoBuyPresenter through the base injector.
     */
    @Override
    public void injectMyVideoBuyActivity(MyVideoBuyActivity activity) {
        BaseMVPActivityMembersInjector.injectPresenter(activity, MyVideoBuyPresenterFactory.create(MembersInjectors.<MyVideoBuyPresenter>noOp(), activityProvider));
    }

    /**
     * MyconcernActivity receives UserListPresenter from its factory.
     */
    @Override
    public void injectMyconcernActivity(MyconcernActivity activity) {
        BaseMVPActivityMembersInjector.injectPresenter(activity, UserListPresenterFactory.create(MembersInjectors.<UserListPresenter>noOp(), activityProvider));
    }

    /**
     * NewWorkDetailActivity and WorkCommentListActivity share WorkDetailPresenter, each through a
     * factory created for that call.
     */
    @Override
    public void injectNewWorkDetailActivity(NewWorkDetailActivity activity) {
        BaseMVPActivityMembersInjector.injectPresenter(activity, WorkDetailPresenterFactory.create(MembersInjectors.<WorkDetailPresenter>noOp(), activityProvider));
    }

    /**
     * NewWorkPublishActivity receives WorkFramePresenter. WorkPublishActivity receives
     * WorkPublishPresenter through its own injector instead.
     */
    @Override
    public void injectNewWorkPublishActivity(NewWorkPublishActivity activity) {
        BaseMVPActivityMembersInjector.injectPresenter(activity, WorkFramePresenterFactory.create(MembersInjectors.<WorkFramePresenter>noOp(), activityProvider));
    }

    /**
     * OfferHistoryActivity receives OfferUserPresenter through the base injector.
     */
    @Override
    public void injectOfferHistoryActivity(OfferHistoryActivity activity) {
        BaseMVPActivityMembersInjector.injectPresenter(activity, OfferUserPresenterFactory.create(MembersInjectors.<OfferUserPresenter>noOp(), activityProvider));
    }

    /**
     * OrderCreateActivity receives OrderCreatePresenter from its factory.
     */
    @Override
    public void injectOrderCreateActivity(OrderCreateActivity activity) {
        BaseMVPActivityMembersInjector.injectPresenter(activity, OrderCreatePresenterFactory.create(MembersInjectors.<OrderCreatePresenter>noOp(), activityProvider));
    }

    /**
     * OrderPresenter is built by a lambda from the module's activity, and every get() produces a
     * new one. No factory is involved.
     */
    @Override
    public void injectOrderDetailActivity(OrderDetailActivity activity) {
        BaseMVPActivityMembersInjector.injectPresenter(activity, () -> new OrderPresenter(activityProvider.get()));
    }

    /**
     * OrderEvaluateListActivity receives OrderEvaluatePresenter through the base injector.
     */
    @Override
    public void injectOrderEvaluateListActivity(OrderEvaluateListActivity activity) {
        BaseMVPActivityMembersInjector.injectPresenter(activity, OrderEvaluatePresenterFactory.create(MembersInjectors.<OrderEvaluatePresenter>noOp(), activityProvider));
    }

    /**
     * PayActivity receives PaymentPresenter, the same type as AuctionDepositActivity, from a
     * separate factory object.
     */
    @Override
    public void injectPayActivity(PayActivity activity) {
        BaseMVPActivityMembersInjector.injectPresenter(activity, PaymentPresenterFactory.create(MembersInjectors.<PaymentPresenter>noOp(), activityProvider));
    }

    /**
     * PersonalActivity receives ProvinceCityPresenter through the base injector.
     */
    @Override
    public void injectPersonalActivity(PersonalActivity activity) {
        BaseMVPActivityMembersInjector.injectPresenter(activity, ProvinceCityPresenterFactory.create(MembersInjectors.<ProvinceCityPresenter>noOp(), activityProvider));
    }

    /**
     * PersonalHomepageMembersInjector applies an EnjoyPresenter. This is the only one of the four
     * EnjoyPresenter screens that has a dedicated injector.
     */
    @Override
    public void injectPersonalHomepageActivity(PersonalHomepageActivity activity) {
        PersonalHomepageMembersInjector.create(EnjoyPresenterFactory.create(MembersInjectors.<EnjoyPresenter>noOp(), activityProvider)).injectMembers(activity);
    }

    /**
     * PromoteDetailActivity receives the unnumbered GoodsPresenter, not the GoodsPresenter2 given
     * to GoodListActivity.
     */
    @Override
    public void injectPromoteDetailActivity(PromoteDetailActivity activity) {
        BaseMVPActivityMembersInjector.injectPresenter(activity, GoodsPresenterFactory.create(MembersInjectors.<GoodsPresenter>noOp(), activityProvider));
    }

    /**
     * PromotionManagementActivity receives PromotionPresenter through the base injector.
     */
    @Override
    public void injectPromotionManagementActivity(PromotionManagementActivity activity) {
        BaseMVPActivityMembersInjector.injectPresenter(activity, PromotionPresenterFactory.create(MembersInjectors.<PromotionPresenter>noOp(), activityProvider));
    }

    /**
     * PublicClassActivity receives SchoolPresenter through the base injector, not a dedicated one.
     */
    @Override
    public void injectPublicClassActivity(PublicClassActivity activity) {
        BaseMVPActivityMembersInjector.injectPresenter(activity, SchoolPresenterFactory.create(MembersInjectors.<SchoolPresenter>noOp(), activityProvider));
    }

    /**
     * PublicClassHeadDetailActivity is wired the same way as PublicClassActivity, with its own new
     * factory.
     */
    @Override
    public void injectPublicClassHeadDetailActivity(PublicClassHeadDetailActivity activity) {
        BaseMVPActivityMembersInjector.injectPresenter(activity, SchoolPresenterFactory.create(MembersInjectors.<SchoolPresenter>noOp(), activityProvider));
    }

    /**
     * PublicListActivity also receives SchoolPresenter through the base injector.
     */
    @Override
    public void injectPublicListActivity(PublicListActivity activity) {
        BaseMVPActivityMembersInjector.injectPresenter(activity, SchoolPresenterFactory.create(MembersInjectors.<SchoolPresenter>noOp(), activityProvider));
    }

    /**
     * PublishActivity receives PrePublishPresenter from its factory.
     */
    @Override
    public void injectPublishActivity(PublishActivity activity) {
        BaseMVPActivityMembersInjector.injectPresenter(activity, PrePublishPresenterFactory.create(MembersInjectors.<PrePublishPresenter>noOp(), activityProvider));
    }

    /**
     * PublishCustomActivity and PublishCustomDetailActivity share PublishCustomPresenter, each
     * from a new factory.
     */
    @Override
    public void injectPublishCustomActivity(PublishCustomActivity activity) {
        BaseMVPActivityMembersInjector.injectPresenter(activity, PublishCustomPresenterFactory.create(MembersInjectors.<PublishCustomPresenter>noOp(), activityProvider));
    }

    /**
     * Same presenter type as PublishCustomActivity, with its own factory instance.
     */
    @Override
    public void injectPublishCustomDetailActivity(PublishCustomDetailActivity activity) {
        BaseMVPActivityMembersInjector.injectPresenter(activity, PublishCustomPresenterFactory.create(MembersInjectors.<PublishCustomPresenter>noOp(), activityProvider));
    }

    /**
     * RandomImageActivity receives RandomImagePresenter through the base injector.
     */
    @Override
    public void injectRandomImageActivity(RandomImageActivity activity) {
        BaseMVPActivityMembersInjector.injectPresenter(activity, RandomImagePresenterFactory.create(MembersInjectors.<RandomImagePresenter>noOp(), activityProvider));
    }

    /**
     * RebateActivity receives SharePresenter, which no other screen here uses.
     */
    @Override
    public void injectRebateActivity(RebateActivity activity) {
        BaseMVPActivityMembersInjector.injectPresenter(activity, SharePresenterFactory.create(MembersInjectors.<SharePresenter>noOp(), activityProvider));
    }

    /**
     * RegisterActivity receives RegisterPresenter from its factory with the module's activity.
     */
    @Override
    public void injectRegisterActivity(RegisterActivity activity) {
        BaseMVPActivityMembersInjector.injectPresenter(activity, RegisterPresenterFactory.create(MembersInjectors.<RegisterPresenter>noOp(), activityProvider));
    }

    /**
     * ReleaseAuctionActivity receives BlankPresenter2 through ReleaseAuctionActivityInjector.
     * Unlike BlankPresenterFactory in the first method, this factory is given activityProvider.
     */
    @Override
    public void injectReleaseAuctionActivity(ReleaseAuctionActivity activity) {
        ReleaseAuctionActivityInjector.create(BlankPresenter2Factory.create(MembersInjectors.<BlankPresenter2>noOp(), activityProvider)).injectMembers(activity);
    }

    /**
     * ReleaseEventActivity receives ReleaseEventPresenter through its dedicated injector.
     */
    @Override
    public void injectReleaseEventActivity(ReleaseEventActivity activity) {
        ReleaseEventActivityInjector.create(ReleaseEventPresenterFactory.create(MembersInjectors.<ReleaseEventPresenter>noOp(), activityProvider)).injectMembers(activity);
    }

    /**
     * RemoveGroupSignActivity receives RemoveGroupSignPresenter through
     * RemoveGroupSignMembersInjector.
     */
    @Override
    public void injectRemoveGroupSignActivity(RemoveGroupSignActivity activity) {
        RemoveGroupSignMembersInjector.create(RemoveGroupSignPresenterFactory.create(MembersInjectors.<RemoveGroupSignPresenter>noOp(), activityProvider)).injectMembers(activity);
    }

    /**
     * SchoolActivity receives SchoolPresenter through SchoolActivityMembersInjector, unlike the
     * public-class screens, which use the base injector.
     */
    @Override
    public void injectSchoolActivity(SchoolActivity activity) {
        SchoolActivityMembersInjector.create(SchoolPresenterFactory.create(MembersInjectors.<SchoolPresenter>noOp(), activityProvider)).injectMembers(activity);
    }

    /**
     * SealUploadActivity receives PhotoUploadPresenter through the base injector.
     */
    @Override
    public void injectSealUploadActivity(SealUploadActivity activity) {
        BaseMVPActivityMembersInjector.injectPresenter(activity, PhotoUploadPresenterFactory.create(MembersInjectors.<PhotoUploadPresenter>noOp(), activityProvider));
    }

    /**
     * SearchActivity receives SearchPresenter from a factory named SearchPresenterActivityFactory.
     */
    @Override
    public void injectSearchActivity(SearchActivity activity) {
        BaseMVPActivityMembersInjector.injectPresenter(activity, SearchPresenterActivityFactory.create(MembersInjectors.<SearchPresenter>noOp(), activityProvider));
    }

    /**
     * SearchResultActivity receives SearchResultPresenter through the base injector.
     */
    @Override
    public void injectSearchResultActivity(SearchResultActivity activity) {
        BaseMVPActivityMembersInjector.injectPresenter(activity, SearchResultPresenterFactory.create(MembersInjectors.<SearchResultPresenter>noOp(), activityProvider));
    }

    /**
     * SearchWorkResultActivity receives SearchWorkResultPresenter through the base injector.
     */
    @Override
    public void injectSearchWorkResultActivity(SearchWorkResultActivity activity) {
        BaseMVPActivityMembersInjector.injectPresenter(activity, SearchWorkResultPresenterFactory.create(MembersInjectors.<SearchWorkResultPresenter>noOp(), activityProvider));
    }

    /**
     * SettingActivity receives LogoutPresenter from its factory.
     */
    @Override
    public void injectSettingActivity(SettingActivity activity) {
        BaseMVPActivityMembersInjector.injectPresenter(activity, LogoutPresenterFactory.create(MembersInjectors.<LogoutPresenter>noOp(), activityProvider));
    }

    /**
     * ShiHomepageActivity receives EnjoyPresenter through the base injector.
     */
    @Override
    public void injectShiHomepageActivity(ShiHomepageActivity activity) {
        BaseMVPActivityMembersInjector.injectPresenter(activity, EnjoyPresenterFactory.create(MembersInjectors.<EnjoyPresenter>noOp(), activityProvider));
    }

    /**
     * ShopActivity receives ShopPresenter through the base injector.
     */
    @Override
    public void injectShopActivity(ShopActivity activity) {
        BaseMVPActivityMembersInjector.injectPresenter(activity, ShopPresenterFactory.create(MembersInjectors.<ShopPresenter>noOp(), activityProvider));
    }

    /**
     * SpecialDetailActivity receives SpecialDetailPresenter from its factory.
     */
    @Override
    public void injectSpecialDetailActivity(SpecialDetailActivity activity) {
        BaseMVPActivityMembersInjector.injectPresenter(activity, SpecialDetailPresenterFactory.create(MembersInjectors.<SpecialDetailPresenter>noOp(), activityProvider));
    }

    /**
     * SysNotificationActivity receives PlaceholderPresenter5, while SystemInfo2Activity below uses
     * SystemInfoPresenter.
     */
    @Override
    public void injectSysNotificationActivity(SysNotificationActivity activity) {
        BaseMVPActivityMembersInjector.injectPresenter(activity, PlaceholderPresenter5Factory.create(MembersInjectors.<PlaceholderPresenter5>noOp(), activityProvider));
    }

    /**
     * SystemInfo2Activity receives SystemInfoPresenter through the base injector.
     */
    @Override
    public void injectSystemInfo2Activity(SystemInfo2Activity activity) {
        BaseMVPActivityMembersInjector.injectPresenter(activity, SystemInfoPresenterFactory.create(MembersInjectors.<SystemInfoPresenter>noOp(), activityProvider));
    }

    /**
     * TeacherActivity receives RecordListPresenter through the base injector.
     */
    @Override
    public void injectTeacherActivity(TeacherActivity activity) {
        BaseMVPActivityMembersInjector.injectPresenter(activity, RecordListPresenterFactory.create(MembersInjectors.<RecordListPresenter>noOp(), activityProvider));
    }

    /**
     * ToUserMoneyActivity receives ToUserMoneyPresenter from its factory.
     */
    @Override
    public void injectToUserMoneyActivity(ToUserMoneyActivity activity) {
        BaseMVPActivityMembersInjector.injectPresenter(activity, ToUserMoneyPresenterFactory.create(MembersInjectors.<ToUserMoneyPresenter>noOp(), activityProvider));
    }

    /**
     * UploadActivity receives EmptyPresenter2 through UploadActivityInjector.
     */
    @Override
    public void injectUploadActivity(UploadActivity activity) {
        UploadActivityInjector.create(EmptyPresenter2Factory.create(MembersInjectors.<EmptyPresenter2>noOp(), activityProvider)).injectMembers(activity);
    }

    /**
     * VisitorsActivity receives VisitorPresenter through VisitorsActivityMembersInjector.
     */
    @Override
    public void injectVisitorsActivity(VisitorsActivity activity) {
        VisitorsActivityMembersInjector.create(VisitorPresenterFactory.create(MembersInjectors.<VisitorPresenter>noOp(), activityProvider)).injectMembers(activity);
    }

    /**
     * WalletBillActivity receives WalletBillPresenter through WalletBillMembersInjector.
     */
    @Override
    public void injectWalletBillActivity(WalletBillActivity activity) {
        WalletBillMembersInjector.create(WalletBillPresenterFactory.create(MembersInjectors.<WalletBillPresenter>noOp(), activityProvider)).injectMembers(activity);
    }

    /**
     * WalletDetailsActivity receives WalletPresenter2, which is distinct from the WalletPresenter
     * given to ActivityWallet.
     */
    @Override
    public void injectWalletDetailsActivity(WalletDetailsActivity activity) {
        BaseMVPActivityMembersInjector.injectPresenter(activity, WalletPresenter2Factory.create(MembersInjectors.<WalletPresenter2>noOp(), activityProvider));
    }

    /**
     * WorkCommentListActivity receives WorkDetailPresenter, the same type as
     * NewWorkDetailActivity.
     */
    @Override
    public void injectWorkCommentListActivity(WorkCommentListActivity activity) {
        BaseMVPActivityMembersInjector.injectPresenter(activity, WorkDetailPresenterFactory.create(MembersInjectors.<WorkDetailPresenter>noOp(), activityProvider));
    }

    /**
     * WorkEditActivity receives SubmitPresenter through the base injector.
     */
    @Override
    public void injectWorkEditActivity(WorkEditActivity activity) {
        BaseMVPActivityMembersInjector.injectPresenter(activity, SubmitPresenterFactory.create(MembersInjectors.<SubmitPresenter>noOp(), activityProvider));
    }

    /**
     * NoViewPresenter is built by a lambda from the module's activity. Each get() creates a new
     * instance.
     */
    @Override
    public void injectWorkListActivity(WorkListActivity activity) {
        BaseMVPActivityMembersInjector.injectPresenter(activity, () -> new NoViewPresenter(activityProvider.get()));
    }

    /**
     * WorkPublishActivity receives WorkPublishPresenter through its dedicated injector.
     */
    @Override
    public void injectWorkPublishActivity(WorkPublishActivity activity) {
        WorkPublishActivityInjector.create(WorkPublishPresenterFactory.create(MembersInjectors.<WorkPublishPresenter>noOp(), activityProvider)).injectMembers(activity);
    }

    /**
     * WorkSearchConditionActivity receives NetSearchPresenter through
     * WorkSearchConditionActivityInjector.
     */
    @Override
    public void injectWorkSearchConditionActivity(WorkSearchConditionActivity activity) {
        WorkSearchConditionActivityInjector.create(NetSearchPresenterFactory.create(MembersInjectors.<NetSearchPresenter>noOp(), activityProvider)).injectMembers(activity);
    }

    /**
     * This is the only place a constructor lambda is passed to a dedicated members injector rather
     * than the base one. The injector receives a provider, not a presenter, so a HomeTagsPresenter
     * is created only when that provider's get() runs.
     */
    @Override
    public void injectWorkSelectTagActivity1(WorkSelectTagActivity1 activity) {
        WorkSelectTagActivity1MembersInjector.create(() -> new HomeTagsPresenter(activityProvider.get())).injectMembers(activity);
    }

    /**
     * WorkWallPublishActivity receives AlbumCreatePresenter from its factory through the base
     * injector.
     */
    @Override
    public void injectWorkWallPublishActivity(WorkWallPublishActivity activity) {
        BaseMVPActivityMembersInjector.injectPresenter(activity, AlbumCreatePresenterFactory.create(MembersInjectors.<AlbumCreatePresenter>noOp(), activityProvider));
    }

    /**
     * Collects the module before a component exists. build() is the only way to obtain a
     * component, and it returns it typed as ActivityInjector.
     */
    public static final class Builder {
        /**
         * Required. It stays null until activityModule(...) is called, and build() refuses to
         * continue while it is null.
         */
        private ActivityModule activityModule;

        private AppComponent appComponent;

        /**
         * Private, so instances come only from ActivityComponent.builder().
         */
        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Rejects null immediately with a NullPointerException from Preconditions.checkNotNull, so
         * a null module fails here rather than in build(). Calling it twice keeps the last module.
         * Returns this to allow chaining.
         */
        public Builder activityModule(ActivityModule activityModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        /**
         * Since the setter already refuses null, this check catches only the case where
         * activityModule(...) was never called. For example, builder().build() throws an
         * IllegalStateException whose message is the module's canonical class name followed by "
         * must be set". By contrast, builder().activityModule(m).build() constructs the component,
         * which calls m.provideActivity() once.
         */
        public ActivityInjector build() {
            if (activityModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            return new ActivityComponent(this);
        }
    }
}
