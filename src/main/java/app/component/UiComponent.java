/*
 * Builds, through its Builder, a Dagger component that gives MVP fragments their presenters by
 * handing each fragment's members injector a presenter provider. Builder.build requires a
 * FragmentModule, and the private constructor then runs initialize once. initialize wraps the
 * module's fragment provider in DoubleCheck and passes that one memoized provider to every
 * presenter factory. It assigns each presenter provider before the injectors that take it, and the
 * rank, search, special, auction, shop dynamic and empty providers each feed more than one
 * injector. After construction the fields are only read: every inject method hands its fragment to
 * the matching injector, whose provider chain ends at the shared fragmentProvider.
 */
package app.component;

import module.FragmentModule;
import module.FragmentModuleFactory;
import com.calmefen.www.app.mvp.presenter.AuctionPresenter;
import com.calmefen.www.app.mvp.presenter.MyReleaseEventPresenterFactory;
import com.calmefen.www.app.mvp.presenter.UserInfoPresenter;
import com.calmefen.www.app.mvp.presenter.OrderTabPresenterFactory;
import com.calmefen.www.app.mvp.presenter.EmptyPresenter6Factory;
import com.calmefen.www.app.mvp.presenter.EventListPresenter;
import com.calmefen.www.app.mvp.presenter.UserInfoPresenterFactory;
import com.calmefen.www.app.mvp.presenter.OrderListPresenter;
import com.calmefen.www.app.mvp.presenter.ShopRankPresenter;
import com.calmefen.www.app.mvp.presenter.TwoStagePresenter;
import com.calmefen.www.app.mvp.presenter.EventListPresenterFactory;
import com.calmefen.www.app.mvp.presenter.OrderListPresenterFactory;
import com.calmefen.www.app.mvp.presenter.ShopRankPresenterFactory;
import com.calmefen.www.app.mvp.presenter.TwoStagePresenterFactory;
import com.calmefen.www.app.mvp.presenter.RankPresenter;
import com.calmefen.www.app.mvp.presenter.EmptyPresenter;
import com.calmefen.www.app.mvp.presenter.UserPresenter;
import com.calmefen.www.app.mvp.presenter.RankPresenterFactory;
import com.calmefen.www.app.mvp.presenter.CoursePresenter;
import com.calmefen.www.app.mvp.presenter.EmptyPresenterFactory;
import com.calmefen.www.app.mvp.presenter.UserPresenterFactory;
import com.calmefen.www.app.mvp.presenter.ArticlePresenter;
import com.calmefen.www.app.mvp.presenter.ArticlePresenterFactory;
import com.calmefen.www.app.mvp.presenter.CoursePresenterFactory;
import com.calmefen.www.app.mvp.presenter.MySignupEventPresenter;
import com.calmefen.www.app.mvp.presenter.FeedPresenter;
import com.calmefen.www.app.mvp.presenter.MySignupEventPresenterFactory;
import com.calmefen.www.app.mvp.presenter.FeedPresenterFactory;
import com.calmefen.www.app.mvp.presenter.ChatPresenter;
import com.calmefen.www.app.mvp.presenter.PrimaryPresenter;
import com.calmefen.www.app.mvp.presenter.RecommendUserPresenter;
import com.calmefen.www.app.mvp.presenter.LatestFeedPresenter;
import com.calmefen.www.app.mvp.presenter.PrimaryPresenterFactory;
import com.calmefen.www.app.mvp.presenter.ImageTextPresenter3;
import com.calmefen.www.app.mvp.presenter.RecommendUserPresenterFactory;
import com.calmefen.www.app.mvp.presenter.LatestFeedPresenterFactory;
import com.calmefen.www.app.mvp.presenter.CommentPresenter;
import com.calmefen.www.app.mvp.presenter.NewHomePresenter;
import com.calmefen.www.app.mvp.presenter.CommentPresenterFactory;
import com.calmefen.www.app.mvp.presenter.FollowFeedPresenter;
import com.calmefen.www.app.mvp.presenter.NewHomePresenterFactory;
import com.calmefen.www.app.mvp.presenter.ShopDynamicPresenter;
import com.calmefen.www.app.mvp.presenter.FollowFeedPresenterFactory;
import com.calmefen.www.app.mvp.presenter.WorkPresenter;
import com.calmefen.www.app.mvp.presenter.ShopDynamicPresenterFactory;
import com.calmefen.www.app.mvp.presenter.AuctionOrderListPresenter;
import com.calmefen.www.app.mvp.presenter.SimplePresenter;
import com.calmefen.www.app.mvp.presenter.WorkPresenterFactory;
import com.calmefen.www.app.mvp.presenter.GoodsListPresenter;
import com.calmefen.www.app.mvp.presenter.AuctionOrderListPresenterFactory;
import com.calmefen.www.app.mvp.presenter.SimplePresenterFactory;
import com.calmefen.www.app.mvp.presenter.IndexMessagePresenter;
import com.calmefen.www.app.mvp.presenter.GoodsListPresenterFactory;
import com.calmefen.www.app.mvp.presenter.AuctionListPresenter;
import com.calmefen.www.app.mvp.presenter.IndexMessagePresenterFactory;
import com.calmefen.www.app.mvp.presenter.WeekStarPresenter;
import com.calmefen.www.app.mvp.presenter.AuctionListPresenterFactory;
import com.calmefen.www.app.mvp.presenter.WeekStarPresenterFactory;
import com.calmefen.www.app.mvp.presenter.SpecialPresenter;
import com.calmefen.www.app.mvp.presenter.DefaultPresenter;
import com.calmefen.www.app.mvp.presenter.SpecialPresenterFactory;
import com.calmefen.www.app.mvp.presenter.DefaultPresenterFactory;
import com.calmefen.www.app.mvp.presenter.SearchPresenter;
import com.calmefen.www.app.mvp.presenter.MyReleaseEventPresenter;
import com.calmefen.www.app.mvp.presenter.OrderTabPresenter;
import com.calmefen.www.app.mvp.presenter.SearchPresenterFragmentFactory;
import com.calmefen.www.app.mvp.presenter.EmptyPresenter6;
import com.calmefen.www.app.uis.activity.IndexMessageFragment;
import com.calmefen.www.app.uis.fragment.ArtListItemFragment;
import com.calmefen.www.app.uis.fragment.ArticleListFragment;
import com.calmefen.www.app.uis.fragment.AuctionIngFragment;
import com.calmefen.www.app.uis.fragment.AutionDetailsFragment;
import com.calmefen.www.app.uis.fragment.AutionHouseFragment;
import com.calmefen.www.app.uis.fragment.CchatListFragment;
import com.calmefen.www.app.uis.fragment.CourseListFragment;
import com.calmefen.www.app.uis.fragment.EnjoyFragment;
import com.calmefen.www.app.uis.fragment.EventListFragment;
import com.calmefen.www.app.uis.fragment.HomeAuctionListFragment;
import com.calmefen.www.app.uis.fragment.HomeFragment;
import com.calmefen.www.app.uis.fragment.IndexFollowFragment;
import com.calmefen.www.app.uis.fragment.IndexItemFragment;
import com.calmefen.www.app.uis.fragment.MyFragment;
import com.calmefen.www.app.uis.fragment.MyReleaseEventFragment;
import com.calmefen.www.app.uis.fragment.MySignupEventFragment;
import com.calmefen.www.app.uis.fragment.NewFragment;
import com.calmefen.www.app.uis.fragment.NewIndexFragment;
import com.calmefen.www.app.uis.fragment.OrderListFragment;
import com.calmefen.www.app.uis.fragment.PrimaryClassificationFragment;
import com.calmefen.www.app.uis.fragment.SearchAllFragment;
import com.calmefen.www.app.uis.fragment.SearchArtFragment;
import com.calmefen.www.app.uis.fragment.SearchUserFragment;
import com.calmefen.www.app.uis.fragment.SearchWorkFragment;
import com.calmefen.www.app.uis.fragment.ShopDynamicFragment;
import com.calmefen.www.app.uis.fragment.ShopFeedFragment;
import com.calmefen.www.app.uis.fragment.AuctionTypeThreeListFragment;
import com.calmefen.www.app.uis.fragment.ShopSellBaseFragment;
import com.calmefen.www.app.uis.fragment.TwoStageClassificationFragment;
import com.calmefen.www.app.uis.fragment.WeekStarFragment;
import com.calmefen.www.app.uis.fragment.WorkCommentListFragment;
import com.calmefen.www.app.uis.fragment.WorkListFragment;
import com.calmefen.www.app.uis.fragment.WorkListItemFragment;
import com.calmefen.www.app.uis.fragment.WorthRankingFragment;
import com.calmefen.www.app.uis.fragment.MyReleaseEventFragmentInjector;
import com.calmefen.www.app.uis.fragment.CchatListFragmentInjector;
import com.calmefen.www.app.uis.fragment.MySignupEventFragmentInjector;
import com.calmefen.www.app.uis.fragment.NewFragmentInjector;
import com.calmefen.www.app.uis.fragment.NewIndexFragmentInjector;
import com.calmefen.www.app.uis.fragment.EnjoyFragmentMembersInjector;
import com.calmefen.www.app.uis.fragment.OrderListFragmentMembersInjector;
import com.calmefen.www.app.uis.fragment.ShopSellBaseFragmentMembersInjector;
import com.calmefen.www.app.uis.fragment.EventListFragmentMembersInjector;
import com.calmefen.www.app.uis.fragment.FansRankFragment;
import com.calmefen.www.app.uis.fragment.TwoStageClassificationFragmentMembersInjector;
import com.calmefen.www.app.uis.fragment.AuctionOrderListFragment;
import com.calmefen.www.app.uis.fragment.FansRankFragmentMembersInjector;
import com.calmefen.www.app.uis.fragment.OrderTabFragment;
import com.calmefen.www.app.uis.fragment.AuctionOrderListFragmentMembersInjector;
import com.calmefen.www.app.uis.fragment.OrderTabFragmentMembersInjector;
import com.calmefen.www.app.uis.fragment.WeekStarFragmentMembersInjector;
import com.calmefen.www.app.uis.fragment.IndexFollowFragmentMembersInjector;
import com.calmefen.www.app.uis.fragment.ShopDynamicFragmentMembersInjector;
import com.calmefen.www.app.uis.fragment.HomeAuctionListFragmentMembersInjector;
import com.calmefen.www.app.uis.fragment.AuctionTypeTwoListFragment;
import com.calmefen.www.app.uis.fragment.WorkListFragmentMembersInjector;
import com.calmefen.www.app.uis.fragment.AuctionTypeTwoListFragmentMembersInjector;
import com.calmefen.www.app.uis.fragment.AuctionTypeOneListFragment;
import com.calmefen.www.app.uis.fragment.HotFeedFragment;
import com.calmefen.www.app.uis.fragment.HomeFragmentMembersInjector;
import com.calmefen.www.app.uis.fragment.SalesRankFragment;
import com.calmefen.www.app.uis.fragment.SalesRankFragmentInjector;
import com.calmefen.www.app.uis.fragment.ArtistListFragment;
import com.calmefen.www.app.uis.fragment.SearchAllFragmentInjector;
import com.calmefen.www.app.uis.fragment.ArtistListFragmentInjector;
import com.calmefen.www.app.uis.fragment.SearchArtFragmentInjector;
import com.calmefen.www.app.uis.fragment.IndexItemFragmentInjector;
import com.calmefen.www.app.uis.fragment.SearchUserFragmentInjector;
import com.calmefen.www.app.uis.fragment.AuctionDetailsFragmentInjector;
import com.calmefen.www.app.uis.fragment.InfluenceRankFragment;
import com.calmefen.www.app.uis.fragment.SearchWorkFragmentInjector;
import com.calmefen.www.app.uis.fragment.ShopFeedFragmentInjector;
import com.calmefen.www.app.uis.fragment.InfluenceRankFragmentInjector;
import com.calmefen.www.app.uis.fragment.ShopCommentFragment;
import com.calmefen.www.app.uis.fragment.ShopCommentFragmentMembersInjector;
import com.calmefen.www.app.uis.fragment.AuctionHouseFragmentMembersInjector;
import com.calmefen.www.app.uis.fragment.MyFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;

/**
 * Fragment-level Dagger component. It builds one presenter provider per presenter type and wires
 * each fragment's members injector to it.
 */
public final class UiComponent implements FragmentComponent {
  /**
   * Feeds only worthRankingFragment. Like every presenter provider in this class, it is assigned
   * once in initialize and is not wrapped in DoubleCheck.
   */
  private Provider<ShopRankPresenter> shopRankPresenter;
  private Provider<FollowFeedPresenter> followFeedPresenter;
  private Provider<AuctionListPresenter> auctionListPresenter;
  private Provider<CoursePresenter> coursePresenter;
  /**
   * This single provider sits behind the all, work, user and art search injectors. It is built by
   * SearchPresenterFragmentFactory.
   */
  private Provider<SearchPresenter> searchPresenter;
  /**
   * Injector fields like this one are written only in initialize and read only by their inject
   * method, so they are non-null on any instance the constructor returns.
   */
  private MembersInjector<SearchWorkFragment> searchWorkFragment;
  private MembersInjector<ShopFeedFragment> shopFeedFragment;
  private Provider<ChatPresenter> chatPresenter;
  private Provider<WorkPresenter> workPresenter;
  private Provider<LatestFeedPresenter> latestFeedPresenter;
  private MembersInjector<HotFeedFragment> hotFeedFragment;
  private MembersInjector<CchatListFragment> cchatListFragment;
  private MembersInjector<NewIndexFragment> newIndexFragment;
  private Provider<GoodsListPresenter> goodsListPresenter;
  private Provider<ShopDynamicPresenter> shopDynamicPresenter;
  private Provider<NewHomePresenter> newHomePresenter;
  private MembersInjector<OrderTabFragment> orderTabFragment;
  private MembersInjector<AutionDetailsFragment> autionDetailsFragment;
  private Provider<IndexMessagePresenter> indexMessagePresenter;
  private Provider<ArticlePresenter> articlePresenter;
  private MembersInjector<WorkCommentListFragment> workCommentListFragment;
  private Provider<OrderTabPresenter> orderTabPresenter;
  private MembersInjector<ShopCommentFragment> shopCommentFragment;
  private MembersInjector<IndexFollowFragment> indexFollowFragment;
  private MembersInjector<IndexItemFragment> indexItemFragment;
  private MembersInjector<SearchArtFragment> searchArtFragment;
  private MembersInjector<SearchUserFragment> searchUserFragment;
  private Provider<UserInfoPresenter> userInfoPresenter;
  private MembersInjector<CourseListFragment> courseListFragment;
  private MembersInjector<MyFragment> myFragment;
  private Provider<EmptyPresenter6> emptyPresenter6;
  private Provider<SpecialPresenter> specialPresenter;
  /**
   * Memoizing provider derived from the FragmentModule. Every presenter provider depends on this
   * one object, so whatever the module yields is computed on first use and reused for the life of
   * this component.
   */
  private Provider<com.calmefen.www.app.base.BaseMVPFragment> fragmentProvider;
  private Provider<RecommendUserPresenter> recommendUserPresenter;
  private MembersInjector<ShopSellBaseFragment> shopSellBaseFragment;
  private MembersInjector<AuctionTypeTwoListFragment> auctionTypeTwoListFragment;
  private MembersInjector<HomeFragment> homeFragment;
  private MembersInjector<SalesRankFragment> salesRankFragment;
  private MembersInjector<MySignupEventFragment> mySignupEventFragment;
  private Provider<OrderListPresenter> orderListPresenter;
  private Provider<PrimaryPresenter> primaryPresenter;
  private MembersInjector<OrderListFragment> orderListFragment;
  private MembersInjector<FansRankFragment> fansRankFragment;
  private Provider<MyReleaseEventPresenter> myReleaseEventPresenter;
  private MembersInjector<EventListFragment> eventListFragment;
  private MembersInjector<AuctionOrderListFragment> auctionOrderListFragment;
  private Provider<EventListPresenter> eventListPresenter;
  private MembersInjector<NewFragment> newFragment;
  private MembersInjector<SearchAllFragment> searchAllFragment;
  private Provider<FeedPresenter> feedPresenter;
  private Provider<DefaultPresenter> defaultPresenter;
  /**
   * Shared by autionDetailsFragment and autionHouseFragment, so both injectors are built from the
   * same provider object.
   */
  private Provider<AuctionPresenter> auctionPresenter;
  private MembersInjector<ArticleListFragment> articleListFragment;
  private MembersInjector<InfluenceRankFragment> influenceRankFragment;
  private MembersInjector<MyReleaseEventFragment> myReleaseEventFragment;
  private MembersInjector<AuctionIngFragment> auctionIngFragment;
  private Provider<ImageTextPresenter3> imageTextPresenter3;
  private Provider<TwoStagePresenter> twoStagePresenter;
  private MembersInjector<WeekStarFragment> weekStarFragment;
  private Provider<WeekStarPresenter> weekStarPresenter;
  /**
   * Backs homeFragment and homeAuctionListFragment. It is a distinct provider from
   * emptyPresenter6, which only workListFragment uses.
   */
  private Provider<EmptyPresenter> emptyPresenter;
  private MembersInjector<AuctionTypeThreeListFragment> auctionTypeThreeListFragment;
  private MembersInjector<AuctionTypeOneListFragment> auctionTypeOneListFragment;
  private Provider<MySignupEventPresenter> mySignupEventPresenter;
  private MembersInjector<WorkListItemFragment> workListItemFragment;
  private MembersInjector<PrimaryClassificationFragment> primaryClassificationFragment;
  private MembersInjector<TwoStageClassificationFragment> twoStageClassificationFragment;
  private Provider<UserPresenter> userPresenter;
  private MembersInjector<ShopDynamicFragment> shopDynamicFragment;
  /**
   * One provider behind influenceRankFragment, salesRankFragment and fansRankFragment.
   */
  private Provider<RankPresenter> rankPresenter;
  private MembersInjector<HomeAuctionListFragment> homeAuctionListFragment;
  private Provider<AuctionOrderListPresenter> auctionOrderListPresenter;
  private MembersInjector<ArtListItemFragment> artListItemFragment;
  private MembersInjector<IndexMessageFragment> indexMessageFragment;
  private MembersInjector<WorkListFragment> workListFragment;
  private MembersInjector<EnjoyFragment> enjoyFragment;
  private Provider<SimplePresenter> simplePresenter;
  private Provider<CommentPresenter> commentPresenter;
  private MembersInjector<WorthRankingFragment> worthRankingFragment;
  private MembersInjector<ArtistListFragment> artistListFragment;
  private MembersInjector<AutionHouseFragment> autionHouseFragment;

  /**
   * Only Builder.build calls this, after checking fragmentModule, so initialize always sees a
   * non-null module. All wiring finishes here, before any inject method can run.
   */
  private UiComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a fresh Builder on each call. Two components built from two builders get two separate
   * DoubleCheck memos, even when both are given the same module object.
   */
  public static Builder builder() {
    return new Builder();
  }

  // Each presenter is built on the shared module provider; some presenters serve several fragments.
  private void initialize(final Builder builder) {
    // This must be assigned first. Every presenter factory call below reads the current value of
    // fragmentProvider, and a call made before this line would receive null. The same rule holds for each
    // presenter field and the fragment injectors that follow it: a presenter must be assigned
    // above every injector that reads it.
    this.fragmentProvider = DoubleCheck.provider(FragmentModuleFactory.create(builder.fragmentModule));
    // MembersInjectors.noOp() means Dagger performs no field or method injection on the presenter
    // after it is constructed. Its only dependency is the fragmentProvider provider. Every presenter in
    // this method is built this way.
    this.newHomePresenter = NewHomePresenterFactory.create(MembersInjectors.noOp(), fragmentProvider);
    // NewIndexFragment gets its presenter from newHomePresenter, and no other injector uses that
    // provider.
    this.newIndexFragment = NewIndexFragmentInjector.create(newHomePresenter);
    this.workPresenter = WorkPresenterFactory.create(MembersInjectors.noOp(), fragmentProvider);
    // IndexItemFragment is wired to the WorkPresenter provider, which no other injector takes.
    this.indexItemFragment = IndexItemFragmentInjector.create(workPresenter);
    this.userInfoPresenter = UserInfoPresenterFactory.create(MembersInjectors.noOp(), fragmentProvider);
    // MyFragment takes userInfoPresenter. The similarly named userPresenter further down is a
    // different provider, used by TwoStageClassificationFragment.
    this.myFragment = MyFragmentMembersInjector.create(userInfoPresenter);
    this.simplePresenter = SimplePresenterFactory.create(MembersInjectors.noOp(), fragmentProvider);
    // EnjoyFragment is the only consumer of simplePresenter.
    this.enjoyFragment = EnjoyFragmentMembersInjector.create(simplePresenter);
    this.orderListPresenter = OrderListPresenterFactory.create(MembersInjectors.noOp(), fragmentProvider);
    this.orderListFragment = OrderListFragmentMembersInjector.create(orderListPresenter);
    // The FeedPresenter provider is consumed only by the HotFeedFragment injector built right
    // after it.
    this.feedPresenter = FeedPresenterFactory.create(MembersInjectors.noOp(), fragmentProvider);
    // This injector serves HotFeedFragment.
    this.hotFeedFragment =
        com.calmefen.www.app.uis.fragment.HotFeedFragmentMembersInjector.create(feedPresenter);
    // TwoStagePresenter feeds WorkListItemFragment, not TwoStageClassificationFragment; that one
    // is wired to userPresenter further down.
    this.twoStagePresenter = TwoStagePresenterFactory.create(MembersInjectors.noOp(), fragmentProvider);
    this.workListItemFragment =
        com.calmefen.www.app.uis.fragment.WorkListItemFragmentMembersInjector
            .create(twoStagePresenter);
    // articlePresenter serves ArtListItemFragment only, while ArticleListFragment takes
    // imageTextPresenter3.
    this.articlePresenter = ArticlePresenterFactory.create(MembersInjectors.noOp(), fragmentProvider);
    this.artListItemFragment =
        com.calmefen.www.app.uis.fragment.ArtListItemFragmentInjector.create(articlePresenter);
    // emptyPresenter6 is a provider separate from emptyPresenter, and only the WorkListFragment
    // injector reads it.
    this.emptyPresenter6 = EmptyPresenter6Factory.create(MembersInjectors.noOp(), fragmentProvider);
    // This holds the WorkListFragment injector.
    this.workListFragment =
        WorkListFragmentMembersInjector.create(emptyPresenter6);
    this.followFeedPresenter = FollowFeedPresenterFactory.create(MembersInjectors.noOp(), fragmentProvider);
    this.indexFollowFragment =
        IndexFollowFragmentMembersInjector.create(followFeedPresenter);
    // NewFragment is fed from the LatestFeedPresenter provider, which nothing else reads.
    this.latestFeedPresenter = LatestFeedPresenterFactory.create(MembersInjectors.noOp(), fragmentProvider);
    this.newFragment = NewFragmentInjector.create(latestFeedPresenter);
    this.orderTabPresenter = OrderTabPresenterFactory.create(MembersInjectors.noOp(), fragmentProvider);
    this.orderTabFragment =
        OrderTabFragmentMembersInjector.create(orderTabPresenter);
    // The release and signup event fragments each get their own provider here; neither provider is
    // shared between them.
    this.myReleaseEventPresenter = MyReleaseEventPresenterFactory.create(MembersInjectors.noOp(), fragmentProvider);
    this.myReleaseEventFragment =
        MyReleaseEventFragmentInjector.create(myReleaseEventPresenter);
    this.mySignupEventPresenter = MySignupEventPresenterFactory.create(MembersInjectors.noOp(), fragmentProvider);
    this.mySignupEventFragment =
        MySignupEventFragmentInjector.create(mySignupEventPresenter);
    // AuctionIngFragment takes the AuctionListPresenter provider. The auction type list fragments
    // use specialPresenter, and the auction details and house fragments use auctionPresenter.
    this.auctionListPresenter = AuctionListPresenterFactory.create(MembersInjectors.noOp(), fragmentProvider);
    this.auctionIngFragment =
        com.calmefen.www.app.uis.fragment.AuctionIngFragmentMembersInjector
            .create(auctionListPresenter);
    this.auctionOrderListPresenter = AuctionOrderListPresenterFactory.create(MembersInjectors.noOp(), fragmentProvider);
    this.auctionOrderListFragment =
        AuctionOrderListFragmentMembersInjector.create(auctionOrderListPresenter);
    this.weekStarPresenter = WeekStarPresenterFactory.create(MembersInjectors.noOp(), fragmentProvider);
    this.weekStarFragment =
        WeekStarFragmentMembersInjector.create(weekStarPresenter);
    // rankPresenter must be assigned before all three rank injectors that follow (influence, sales
    // and fans), because each of them is built from this same provider object.
    this.rankPresenter = RankPresenterFactory.create(MembersInjectors.noOp(), fragmentProvider);
    this.influenceRankFragment =
        InfluenceRankFragmentInjector.create(rankPresenter);
    // This field holds the SalesRankFragment members injector, not a presenter provider.
    this.salesRankFragment =
        SalesRankFragmentInjector.create(rankPresenter);
    // Third and last injector built on rankPresenter.
    this.fansRankFragment =
        FansRankFragmentMembersInjector.create(rankPresenter);
    // emptyPresenter is created ahead of HomeFragment and read again later by
    // HomeAuctionListFragment. If this assignment moved below that later injector, the injector
    // would be given null.
    this.emptyPresenter = EmptyPresenterFactory.create(MembersInjectors.noOp(), fragmentProvider);
    this.homeFragment =
        HomeFragmentMembersInjector.create(emptyPresenter);
    // imageTextPresenter3 serves only ArticleListFragment.
    this.imageTextPresenter3 =
        com.calmefen.www.app.mvp.presenter.ImageTextPresenter3Factory
            .create(MembersInjectors.noOp(), fragmentProvider);
    this.articleListFragment =
        com.calmefen.www.app.uis.fragment.ArticleListFragmentInjector
            .create(imageTextPresenter3);
    // This provider only feeds CchatListFragment, which is stored in the field named
    // cchatListFragment.
    this.chatPresenter =
        com.calmefen.www.app.mvp.presenter.ChatPresenterFactory.create(MembersInjectors.noOp(), fragmentProvider);
    this.cchatListFragment =
        CchatListFragmentInjector.create(chatPresenter);
    this.eventListPresenter =
        EventListPresenterFactory.create(MembersInjectors.noOp(), fragmentProvider);
    this.eventListFragment =
        EventListFragmentMembersInjector.create(eventListPresenter);
    // This reuses emptyPresenter from above instead of creating a new presenter provider, so
    // HomeFragment and HomeAuctionListFragment get their presenter from the same provider.
    this.homeAuctionListFragment =
        HomeAuctionListFragmentMembersInjector.create(emptyPresenter);
    // PrimaryClassificationFragment is the only consumer of primaryPresenter.
    this.primaryPresenter = PrimaryPresenterFactory.create(MembersInjectors.noOp(), fragmentProvider);
    this.primaryClassificationFragment =
        com.calmefen.www.app.uis.fragment.PrimaryClassificationFragmentMembersInjector.create(primaryPresenter);
    // userPresenter backs TwoStageClassificationFragment. The TwoStagePresenter provider assigned
    // earlier is not used by that fragment.
    this.userPresenter =
        UserPresenterFactory.create(MembersInjectors.noOp(), fragmentProvider);
    this.twoStageClassificationFragment =
        TwoStageClassificationFragmentMembersInjector.create(userPresenter);
    // ShopSellBaseFragment draws its presenter from goodsListPresenter, and no other injector
    // does.
    this.goodsListPresenter = GoodsListPresenterFactory.create(MembersInjectors.noOp(), fragmentProvider);
    this.shopSellBaseFragment =
        ShopSellBaseFragmentMembersInjector.create(goodsListPresenter);
    // The CommentPresenter provider feeds ShopCommentFragment, while WorkCommentListFragment uses
    // defaultPresenter.
    this.commentPresenter = CommentPresenterFactory.create(MembersInjectors.noOp(), fragmentProvider);
    this.shopCommentFragment =
        ShopCommentFragmentMembersInjector.create(commentPresenter);
    // The ShopDynamicPresenter provider serves both ShopFeedFragment here and ShopDynamicFragment
    // further down. The later injector depends on this assignment coming first.
    this.shopDynamicPresenter =
        ShopDynamicPresenterFactory.create(MembersInjectors.noOp(), fragmentProvider);
    this.shopFeedFragment =
        ShopFeedFragmentInjector.create(shopDynamicPresenter);
    // WorthRankingFragment takes shopRankPresenter, not the shared rankPresenter.
    this.shopRankPresenter = ShopRankPresenterFactory.create(MembersInjectors.noOp(), fragmentProvider);
    this.worthRankingFragment =
        com.calmefen.www.app.uis.fragment.WorthRankingFragmentMembersInjector
            .create(shopRankPresenter);
    // One SpecialPresenter provider backs three fragments: AuctionTypeTwoListFragment,
    // AuctionTypeOneListFragment and AuctionTypeThreeListFragment.
    this.specialPresenter = SpecialPresenterFactory.create(MembersInjectors.noOp(), fragmentProvider);
    this.auctionTypeTwoListFragment =
        AuctionTypeTwoListFragmentMembersInjector.create(specialPresenter);
    this.auctionTypeOneListFragment =
        com.calmefen.www.app.uis.fragment.AuctionTypeOneListFragmentMembersInjector.create(specialPresenter);
    this.auctionTypeThreeListFragment =
        com.calmefen.www.app.uis.fragment.AuctionTypeThreeListFragmentMembersInjector.create(specialPresenter);
    // ArtistListFragment is wired to recommendUserPresenter, its only consumer.
    this.recommendUserPresenter = RecommendUserPresenterFactory.create(MembersInjectors.noOp(), fragmentProvider);
    this.artistListFragment =
        ArtistListFragmentInjector.create(recommendUserPresenter);
    // The IndexMessageFragment injector comes from the activity package, the same package as the
    // fragment type it injects, and reads only this provider.
    this.indexMessagePresenter = IndexMessagePresenterFactory.create(MembersInjectors.noOp(), fragmentProvider);
    this.indexMessageFragment =
        com.calmefen.www.app.uis.activity.IndexMessageFragmentMembersInjector.create(indexMessagePresenter);
    // defaultPresenter is read only by the WorkCommentListFragment injector.
    this.defaultPresenter = DefaultPresenterFactory.create(MembersInjectors.noOp(), fragmentProvider);
    this.workCommentListFragment =
        com.calmefen.www.app.uis.fragment.WorkCommentListFragmentMembersInjector.create(defaultPresenter);
    // ShopDynamicFragment takes the ShopDynamicPresenter provider assigned earlier. It does not use
    // coursePresenter, which is created on the next line for CourseListFragment.
    this.shopDynamicFragment =
        ShopDynamicFragmentMembersInjector.create(shopDynamicPresenter);
    this.coursePresenter = CoursePresenterFactory.create(MembersInjectors.noOp(), fragmentProvider);
    this.courseListFragment =
        com.calmefen.www.app.uis.fragment.CourseListFragmentInjector.create(coursePresenter);
    // One AuctionPresenter provider backs both AutionDetailsFragment and AutionHouseFragment, so
    // it must be assigned before both injectors.
    this.auctionPresenter = com.calmefen.www.app.mvp.presenter.AuctionPresenterFactory
        .create(MembersInjectors.noOp(), fragmentProvider);
    this.autionDetailsFragment =
        AuctionDetailsFragmentInjector.create(auctionPresenter);
    this.autionHouseFragment =
        AuctionHouseFragmentMembersInjector.create(auctionPresenter);
    // The SearchPresenter provider is shared by all four search fragments: all, work, user and
    // art. Each gets its own members injector built from this one provider.
    this.searchPresenter = SearchPresenterFragmentFactory.create(MembersInjectors.noOp(), fragmentProvider);
    this.searchAllFragment =
        SearchAllFragmentInjector.create(searchPresenter);
    this.searchWorkFragment =
        SearchWorkFragmentInjector.create(searchPresenter);
    this.searchUserFragment =
        SearchUserFragmentInjector.create(searchPresenter);
    // This is the last assignment in initialize. After it, every field declared in the class holds
    // a value.
    this.searchArtFragment =
        SearchArtFragmentInjector.create(searchPresenter);
  }

  /**
   * Hands the fragment to the injector built from indexMessagePresenter. Like every inject method
   * here it only delegates, so it relies on the wiring done in the constructor.
   */
  @Override
  public void injectIndexMessageFragment(IndexMessageFragment fragment) {
    indexMessageFragment.injectMembers(fragment);
  }

  /**
   * OrderTabPresenter backs no other fragment, so this is the only path that uses it.
   */
  @Override
  public void injectOrderTabFragment(OrderTabFragment fragment) {
    // OrderTabFragment is injected through the field named orderTabFragment, which holds the
    // injector built with the OrderTabPresenter provider.
    orderTabFragment.injectMembers(fragment);
  }

  /**
   * Delegates to the injector built on the SimplePresenter provider.
   */
  @Override
  public void injectEnjoyFragment(EnjoyFragment fragment) {
    enjoyFragment.injectMembers(fragment);
  }

  /**
   * Shares its presenter provider, auctionPresenter, with injectAutionHouseFragment.
   */
  @Override
  public void injectAutionDetailsFragment(AutionDetailsFragment fragment) {
    autionDetailsFragment.injectMembers(fragment);
  }

  /**
   * NewFragment receives its presenter through the LatestFeedPresenter provider.
   */
  @Override
  public void injectNewFragment(NewFragment fragment) {
    newFragment.injectMembers(fragment);
  }

  /**
   * Uses shopDynamicPresenter, the same provider object that injectShopFeedFragment reaches.
   */
  @Override
  public void injectShopDynamicFragment(ShopDynamicFragment fragment) {
    shopDynamicFragment.injectMembers(fragment);
  }

  /**
   * Goes through the injector built on the GoodsListPresenter provider.
   */
  @Override
  public void injectShopSellBaseFragment(ShopSellBaseFragment fragment) {
    shopSellBaseFragment.injectMembers(fragment);
  }

  /**
   * No other injector reads chatPresenter, so this method is its only route.
   */
  @Override
  public void injectCchatListFragment(CchatListFragment fragment) {
    // CchatListFragment is served by the field named cchatListFragment, which is
    // wired to the ChatPresenter provider.
    cchatListFragment.injectMembers(fragment);
  }

  /**
   * Uses its own provider, myReleaseEventPresenter, which is not shared with the signup event
   * fragment.
   */
  @Override
  public void injectMyReleaseEventFragment(MyReleaseEventFragment fragment) {
    myReleaseEventFragment.injectMembers(fragment);
  }

  /**
   * Backed by recommendUserPresenter.
   */
  @Override
  public void injectArtistListFragment(ArtistListFragment fragment) {
    artistListFragment.injectMembers(fragment);
  }

  /**
   * Backed by newHomePresenter, the first presenter wired in initialize.
   */
  @Override
  public void injectNewIndexFragment(NewIndexFragment fragment) {
    newIndexFragment.injectMembers(fragment);
  }

  /**
   * Second of the two injectors built on auctionPresenter.
   */
  @Override
  public void injectAutionHouseFragment(AutionHouseFragment fragment) {
    autionHouseFragment.injectMembers(fragment);
  }

  /**
   * Uses emptyPresenter, the same provider that backs injectHomeFragment.
   */
  @Override
  public void injectHomeAuctionListFragment(HomeAuctionListFragment fragment) {
    homeAuctionListFragment.injectMembers(fragment);
  }

  /**
   * The WorkListItemFragment injector is built on twoStagePresenter.
   */
  @Override
  public void injectWorkListItemFragment(WorkListItemFragment fragment) {
    workListItemFragment.injectMembers(fragment);
  }

  /**
   * Delegates to the injector built on the EventListPresenter provider.
   */
  @Override
  public void injectEventListFragment(EventListFragment fragment) {
    eventListFragment.injectMembers(fragment);
  }

  /**
   * Backed by commentPresenter.
   */
  @Override
  public void injectShopCommentFragment(ShopCommentFragment fragment) {
    shopCommentFragment.injectMembers(fragment);
  }

  /**
   * One of four search inject methods that all resolve to the same searchPresenter provider.
   */
  @Override
  public void injectSearchAllFragment(SearchAllFragment fragment) {
    searchAllFragment.injectMembers(fragment);
  }

  /**
   * Backed by shopRankPresenter, which is separate from the rankPresenter used by the three rank
   * fragments.
   */
  @Override
  public void injectWorthRankingFragment(WorthRankingFragment fragment) {
    worthRankingFragment.injectMembers(fragment);
  }

  /**
   * Backed by followFeedPresenter, which no other injector uses.
   */
  @Override
  public void injectIndexFollowFragment(IndexFollowFragment fragment) {
    // IndexFollowFragment is injected through the field named indexFollowFragment. SearchAllFragment
    // itself goes through searchAllFragment.
    indexFollowFragment.injectMembers(fragment);
  }

  /**
   * Backed by shopDynamicPresenter, which is shared with injectShopDynamicFragment.
   */
  @Override
  public void injectShopFeedFragment(ShopFeedFragment fragment) {
    shopFeedFragment.injectMembers(fragment);
  }

  /**
   * Search user variant, built on the same searchPresenter provider as the other search methods.
   */
  @Override
  public void injectSearchUserFragment(SearchUserFragment fragment) {
    searchUserFragment.injectMembers(fragment);
  }

  /**
   * Backed by articlePresenter.
   */
  @Override
  public void injectArtListItemFragment(ArtListItemFragment fragment) {
    artListItemFragment.injectMembers(fragment);
  }

  /**
   * Backed by specialPresenter, which is shared with the type two and type three auction list
   * fragments.
   */
  @Override
  public void injectAuctionTypeOneListFragment(AuctionTypeOneListFragment fragment) {
    auctionTypeOneListFragment.injectMembers(fragment);
  }

  /**
   * Backed by auctionListPresenter.
   */
  @Override
  public void injectAuctionIngFragment(AuctionIngFragment fragment) {
    auctionIngFragment.injectMembers(fragment);
  }

  @Override
  public void injectSalesRankFragment(SalesRankFragment fragment) {
    // The field named salesRankFragment is the SalesRankFragment injector, which is backed by the
    // shared RankPresenter provider.
    salesRankFragment.injectMembers(fragment);
  }

  /**
   * Search art variant, built on searchPresenter.
   */
  @Override
  public void injectSearchArtFragment(SearchArtFragment fragment) {
    searchArtFragment.injectMembers(fragment);
  }

  /**
   * Backed by emptyPresenter6.
   */
  @Override
  public void injectWorkListFragment(WorkListFragment fragment) {
    workListFragment.injectMembers(fragment);
  }

  /**
   * Backed by feedPresenter.
   */
  @Override
  public void injectHotFeedFragment(HotFeedFragment fragment) {
    hotFeedFragment.injectMembers(fragment);
  }

  /**
   * Backed by primaryPresenter.
   */
  @Override
  public void injectPrimaryClassificationFragment(PrimaryClassificationFragment fragment) {
    primaryClassificationFragment.injectMembers(fragment);
  }

  /**
   * Backed by orderListPresenter. AuctionOrderListFragment uses the separate
   * auctionOrderListPresenter.
   */
  @Override
  public void injectOrderListFragment(OrderListFragment fragment) {
    orderListFragment.injectMembers(fragment);
  }

  /**
   * Third fragment built on specialPresenter.
   */
  @Override
  public void injectAuctionTypeThreeListFragment(AuctionTypeThreeListFragment fragment) {
    auctionTypeThreeListFragment.injectMembers(fragment);
  }

  /**
   * Backed by mySignupEventPresenter.
   */
  @Override
  public void injectMySignupEventFragment(MySignupEventFragment fragment) {
    mySignupEventFragment.injectMembers(fragment);
  }

  /**
   * Backed by workPresenter.
   */
  @Override
  public void injectIndexItemFragment(IndexItemFragment fragment) {
    indexItemFragment.injectMembers(fragment);
  }

  /**
   * Backed by userInfoPresenter.
   */
  @Override
  public void injectMyFragment(MyFragment fragment) {
    myFragment.injectMembers(fragment);
  }

  @Override
  public void injectInfluenceRankFragment(InfluenceRankFragment fragment) {
    // InfluenceRankFragment goes through the field named influenceRankFragment, one of the three
    // injectors that share the RankPresenter provider.
    influenceRankFragment.injectMembers(fragment);
  }

  /**
   * Shares the emptyPresenter provider with injectHomeAuctionListFragment.
   */
  @Override
  public void injectHomeFragment(HomeFragment fragment) {
    // HomeFragment is injected through the field named homeFragment. EventListFragment uses
    // eventListFragment instead.
    homeFragment.injectMembers(fragment);
  }

  @Override
  public void injectWeekStarFragment(WeekStarFragment fragment) {
    // WeekStarFragment uses the field named weekStarFragment, which is wired to the WeekStarPresenter
    // provider.
    weekStarFragment.injectMembers(fragment);
  }

  /**
   * Backed by imageTextPresenter3.
   */
  @Override
  public void injectArticleListFragment(ArticleListFragment fragment) {
    articleListFragment.injectMembers(fragment);
  }

  /**
   * Built on specialPresenter, like the type one and type three auction list fragments.
   */
  @Override
  public void injectAuctionTypeTwoListFragment(AuctionTypeTwoListFragment fragment) {
    auctionTypeTwoListFragment.injectMembers(fragment);
  }

  /**
   * Backed by defaultPresenter.
   */
  @Override
  public void injectWorkCommentListFragment(WorkCommentListFragment fragment) {
    workCommentListFragment.injectMembers(fragment);
  }

  /**
   * Backed by auctionOrderListPresenter.
   */
  @Override
  public void injectAuctionOrderListFragment(AuctionOrderListFragment fragment) {
    auctionOrderListFragment.injectMembers(fragment);
  }

  /**
   * Example chain: fansRankFragment was built from rankPresenter, RankPresenterFactory was built
   * from fragmentProvider, and that DoubleCheck reuses the module value after its first
   * computation. The same module result therefore reaches the fans, sales and influence rank
   * fragments.
   */
  @Override
  public void injectFansRankFragment(FansRankFragment fragment) {
    fansRankFragment.injectMembers(fragment);
  }

  /**
   * Search work variant, built on searchPresenter.
   */
  @Override
  public void injectSearchWorkFragment(SearchWorkFragment fragment) {
    searchWorkFragment.injectMembers(fragment);
  }

  /**
   * Backed by coursePresenter.
   */
  @Override
  public void injectCourseListFragment(CourseListFragment fragment) {
    courseListFragment.injectMembers(fragment);
  }

  /**
   * Backed by userPresenter, not twoStagePresenter.
   */
  @Override
  public void injectTwoStageClassificationFragment(TwoStageClassificationFragment fragment) {
    twoStageClassificationFragment.injectMembers(fragment);
  }

  /**
   * Collects the inputs for one UiComponent. Instances come only from UiComponent.builder(),
   * because this constructor is private.
   */
  public static final class Builder {
    /**
     * Null until fragmentModule(...) is called, and build() refuses to proceed while it is still
     * null.
     */
    private FragmentModule fragmentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Rejects null through Preconditions.checkNotNull, which throws NullPointerException, and
     * returns the builder for chaining. build() does not check whether this method was called.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * fragmentModule is the only required input. Without it, no presenter provider can be created,
     * because all of them depend on the provider derived from it.
     */
    public FragmentComponent build() {
      // A second call to build() on the same builder passes this check again and returns a
      // separate component with its own fragmentProvider memo.
      if (fragmentModule == null) {
        // The message names the missing module type by its canonical name, for example
        // "module.FragmentModule must be set".
        throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
      }
      // The constructor reads fragmentModule from the builder during initialize and keeps no
      // reference to the builder. Changes made to the builder after build() returns therefore do
      // not affect this component.
      return new UiComponent(this);
    }

    /**
     * Same null rule as appComponent. Calling it again replaces the earlier module, and only the
     * value present when build() runs is used.
     */
    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }
  }
}
