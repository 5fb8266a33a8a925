/*
 * Declares forty-five injection methods, one for each fragment class, and each takes that fragment
 * instance and returns nothing. The parameter types are all distinct, so each fragment class maps
 * to exactly one method name. None of the methods has a default body, so any implementer must
 * supply all of them. The interface holds no state and requires no order of calls.
 */
package app.component;

import com.calmefen.www.app.uis.activity.IndexMessageFragment;
import com.calmefen.www.app.uis.fragment.ArtListItemFragment;
import com.calmefen.www.app.uis.fragment.ArticleListFragment;
import com.calmefen.www.app.uis.fragment.ArtistListFragment;
import com.calmefen.www.app.uis.fragment.AuctionIngFragment;
import com.calmefen.www.app.uis.fragment.AuctionTypeThreeListFragment;
import com.calmefen.www.app.uis.fragment.AuctionOrderListFragment;
import com.calmefen.www.app.uis.fragment.AuctionTypeOneListFragment;
import com.calmefen.www.app.uis.fragment.AuctionTypeTwoListFragment;
import com.calmefen.www.app.uis.fragment.AutionDetailsFragment;
import com.calmefen.www.app.uis.fragment.AutionHouseFragment;
import com.calmefen.www.app.uis.fragment.CchatListFragment;
import com.calmefen.www.app.uis.fragment.CourseListFragment;
import com.calmefen.www.app.uis.fragment.EnjoyFragment;
import com.calmefen.www.app.uis.fragment.EventListFragment;
import com.calmefen.www.app.uis.fragment.FansRankFragment;
import com.calmefen.www.app.uis.fragment.HomeAuctionListFragment;
import com.calmefen.www.app.uis.fragment.HomeFragment;
import com.calmefen.www.app.uis.fragment.HotFeedFragment;
import com.calmefen.www.app.uis.fragment.IndexFollowFragment;
import com.calmefen.www.app.uis.fragment.IndexItemFragment;
import com.calmefen.www.app.uis.fragment.InfluenceRankFragment;
import com.calmefen.www.app.uis.fragment.MyFragment;
import com.calmefen.www.app.uis.fragment.MyReleaseEventFragment;
import com.calmefen.www.app.uis.fragment.MySignupEventFragment;
import com.calmefen.www.app.uis.fragment.NewFragment;
import com.calmefen.www.app.uis.fragment.NewIndexFragment;
import com.calmefen.www.app.uis.fragment.OrderListFragment;
import com.calmefen.www.app.uis.fragment.OrderTabFragment;
import com.calmefen.www.app.uis.fragment.PrimaryClassificationFragment;
import com.calmefen.www.app.uis.fragment.SalesRankFragment;
import com.calmefen.www.app.uis.fragment.SearchAllFragment;
import com.calmefen.www.app.uis.fragment.SearchArtFragment;
import com.calmefen.www.app.uis.fragment.SearchUserFragment;
import com.calmefen.www.app.uis.fragment.SearchWorkFragment;
import com.calmefen.www.app.uis.fragment.ShopCommentFragment;
import com.calmefen.www.app.uis.fragment.ShopDynamicFragment;
import com.calmefen.www.app.uis.fragment.ShopFeedFragment;
import com.calmefen.www.app.uis.fragment.ShopSellBaseFragment;
import com.calmefen.www.app.uis.fragment.TwoStageClassificationFragment;
import com.calmefen.www.app.uis.fragment.WeekStarFragment;
import com.calmefen.www.app.uis.fragment.WorkCommentListFragment;
import com.calmefen.www.app.uis.fragment.WorkListFragment;
import com.calmefen.www.app.uis.fragment.WorkListItemFragment;
import com.calmefen.www.app.uis.fragment.WorthRankingFragment;

/**
 * Injects the fragments that extend BaseMVPFragment; UiComponent implements it. Each fragment
 * calls its own method from inject(FragmentComponent).
 */
public interface FragmentComponent {

    /**
     * IndexMessageFragment is imported from the uis.activity package, while every other parameter
     * type here comes from uis.fragment; moving that class changes only its import.
     */
    void injectIndexMessageFragment(IndexMessageFragment fragment);

    /**
     * Each parameter is a concrete fragment class, so a caller must hold the fragment as that
     * class: a reference typed as a supertype will not compile against any of these methods
     * without a cast.
     */
    void injectOrderTabFragment(OrderTabFragment fragment);

    void injectEnjoyFragment(EnjoyFragment fragment);

    void injectAutionDetailsFragment(AutionDetailsFragment fragment);

    void injectNewFragment(NewFragment fragment);

    void injectShopDynamicFragment(ShopDynamicFragment fragment);

    void injectShopSellBaseFragment(ShopSellBaseFragment fragment);

    void injectCchatListFragment(CchatListFragment fragment);

    void injectMyReleaseEventFragment(MyReleaseEventFragment fragment);

    void injectArtistListFragment(ArtistListFragment fragment);

    void injectNewIndexFragment(NewIndexFragment fragment);

    void injectAutionHouseFragment(AutionHouseFragment fragment);

    void injectHomeAuctionListFragment(HomeAuctionListFragment fragment);

    void injectWorkListItemFragment(WorkListItemFragment fragment);

    void injectEventListFragment(EventListFragment fragment);

    void injectShopCommentFragment(ShopCommentFragment fragment);

    /**
     * The search fragments are injected through four separate methods: SearchAllFragment here,
     * then SearchUserFragment, SearchArtFragment and SearchWorkFragment further down, so changing
     * how search screens are injected touches all four.
     */
    void injectSearchAllFragment(SearchAllFragment fragment);

    /**
     * The ranking fragments (WorthRanking, SalesRank, InfluenceRank, FansRank) each have their own
     * method, with no shared parameter type between them.
     */
    void injectWorthRankingFragment(WorthRankingFragment fragment);

    void injectIndexFollowFragment(IndexFollowFragment fragment);

    void injectShopFeedFragment(ShopFeedFragment fragment);

    void injectSearchUserFragment(SearchUserFragment fragment);

    void injectArtListItemFragment(ArtListItemFragment fragment);

    /**
     * The three auction type list fragments each get their own method, and no shared supertype
     * parameter is declared, so a further auction type needs another method here.
     */
    void injectAuctionTypeOneListFragment(AuctionTypeOneListFragment fragment);

    void injectAuctionIngFragment(AuctionIngFragment fragment);

    void injectSalesRankFragment(SalesRankFragment fragment);

    void injectSearchArtFragment(SearchArtFragment fragment);

    void injectWorkListFragment(WorkListFragment fragment);

    void injectHotFeedFragment(HotFeedFragment fragment);

    void injectPrimaryClassificationFragment(PrimaryClassificationFragment fragment);

    /**
     * OrderListFragment, OrderTabFragment and AuctionOrderListFragment are separate parameter
     * types with separate methods, so injecting one does nothing for the others.
     */
    void injectOrderListFragment(OrderListFragment fragment);

    void injectAuctionTypeThreeListFragment(AuctionTypeThreeListFragment fragment);

    void injectMySignupEventFragment(MySignupEventFragment fragment);

    void injectIndexItemFragment(IndexItemFragment fragment);

    void injectMyFragment(MyFragment fragment);

    void injectInfluenceRankFragment(InfluenceRankFragment fragment);

    void injectHomeFragment(HomeFragment fragment);

    void injectWeekStarFragment(WeekStarFragment fragment);

    void injectArticleListFragment(ArticleListFragment fragment);

    void injectAuctionTypeTwoListFragment(AuctionTypeTwoListFragment fragment);

    void injectWorkCommentListFragment(WorkCommentListFragment fragment);

    void injectAuctionOrderListFragment(AuctionOrderListFragment fragment);

    void injectFansRankFragment(FansRankFragment fragment);

    void injectSearchWorkFragment(SearchWorkFragment fragment);

    void injectCourseListFragment(CourseListFragment fragment);

    /**
     * A new fragment needs a method here and an implementation in every implementing class before
     * the code compiles again.
     */
    void injectTwoStageClassificationFragment(TwoStageClassificationFragment fragment);
}
