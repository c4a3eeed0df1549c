/*
 * Shows video categories as rows of subcategory cards and opens FilterActivity with the clicked
 * subcategory. When the adapter is still empty, onPrepareData shows loading and asks the
 * CatalogPresenter to load. addCategories then appends one row per category and tells the grid
 * more rows arrived. Selecting the first row and the back key are both reported to or handled for
 * the host through lazily created callback objects, which only act once the host has asked for
 * them.
 */
package com.evmeto.tv.tvideo.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v17.leanback.widget.ArrayObjectAdapter;
import android.support.v17.leanback.widget.ClassPresenterSelector;
import android.support.v17.leanback.widget.HeaderItem;
import android.support.v17.leanback.widget.Presenter;
import android.support.v17.leanback.widget.Row;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;

import com.evmeto.tv.tvideo.R;
import com.evmeto.tv.tvideo.activity.FilterActivity;
import com.evmeto.tv.tvideo.bean.VideoCate1Bean;
import com.evmeto.tv.tvideo.bean.VideoCate2Bean;
import com.evmeto.tv.tvideo.dot.DotManager;
import com.evmeto.tv.tvideo.fragment.browse.WizardRowLazyFragment;
import com.evmeto.tv.tvideo.presenter.VideoCatePresenters;
import com.evmeto.tv.tvideo.presenter2.CatalogPresenter;
import com.evmeto.tv.tvideo.utils.AnalyticsUtils;
import com.evmeto.tv.tvideo.utils.DisplayUtils;
import com.evmeto.xl.leanback.widget.OnItemViewClickedListener;
import com.evmeto.xl.leanback.widget.RowPresenter;

import java.util.List;

/**
 * Acts as both page-controller and holder provider, handing the host callback objects that keep a
 * reference back to this fragment.
 */
public class CategoryFragment extends WizardRowLazyFragment implements MainFragment.PageControllerProvider, MainFragment.FragmentHolderProvider {

    /**
     * The only presenter this fragment uses; createPresenter returns it, which is why the cast to
     * CatalogPresenter in onPrepareData holds.
     */
    final CatalogPresenter model = new CatalogPresenter();
    private CategoryMainCallbacks mainCallbacks;
    private CategoryHeaderCallbacks headerCallbacks;

    public CategoryFragment() {
        // Building the adapter in the constructor means it exists before onInitView attaches it
        // and before onPrepareData checks its size.
        setupAdapter2();
    }

    /**
     * 初始化分类行的 presenter 选择器和适配器
     */
    private void setupAdapter2() {
        // Only VideoCateRow is mapped to a presenter, so addCategories must add rows of that class
        // only.
        ClassPresenterSelector rowsAdapter
                = new ClassPresenterSelector().addClassPresenter(VideoCatePresenters.VideoCateRow.class, new VideoCatePresenters.VideoCateRowPresenter());
        adapter = new ArrayObjectAdapter(rowsAdapter);
    }


    public static CategoryFragment newInstance() {
        Bundle args = new Bundle();

        CategoryFragment fragment = new CategoryFragment();
        fragment.setArguments(args);

        return fragment;
    }
    @Override
    protected void onRowSelected(RecyclerView parent, RecyclerView.ViewHolder itemView, int position, int subPosition) {
        super.onRowSelected(parent, itemView, position, subPosition);

        // Position 0, the first row, or anything below counts as header in view: position 0 gives
        // true, position 3 gives false.
        final boolean headerSelected = position <= 0;
        onEdgeReached(headerSelected);

    }

    @Override
    public void onInitView(View view) {
        super.onInitView(view);
        // Sets the grid's window alignment offset to 40 dp, converted to pixels for the screen
        // density.
        getGridView().setWindowAlignmentOffset(DisplayUtils.dpToPx(getContext(), 40));

        // Reads the field instead of calling getMainCallbacks, so no callbacks object is created
        // here; the host hears of the attach only if it already asked for the controller.
        if (mainCallbacks != null) {
            mainCallbacks.getCallback().onControllerAttached(mainCallbacks);
        }

        OnItemViewClickedListener itemClickedListener = new OnItemViewClickedListener() {
            public void onRowItemClicked(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {
                // Every item here is a VideoCate2Bean, because addCategories fills row adapters
                // with those alone; any other item type would throw ClassCastException.
                VideoCate2Bean video = (VideoCate2Bean) item;
                Intent intent = new Intent(getActivity(), FilterActivity.class);
                intent.putExtra("cate2bean", video);
                startActivity(intent);
            }

            @Override
            public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {
                // The listener method forwards the click to onRowItemClicked.
                onRowItemClicked(itemViewHolder, item, rowViewHolder, (Row) row);
            }
        };

        // 设置item点击事件
        setOnItemViewClickedListener(itemClickedListener);

        setAdapter(adapter);

    }

    /**
     * Appends one row per top-level category, using the list index as the header id, so a second
     * call starts ids at 0 again. The list and each child list must be non-null; an empty list
     * adds no rows but still calls notifyMoreLoaded.
     */
    public void addCategories(List<VideoCate1Bean> categories) {
        for (int index = 0; index < categories.size(); index++) {
            VideoCate1Bean category = categories.get(index);

            List<VideoCate2Bean> childCate2 = category.getChildCate2();
            ArrayObjectAdapter listRowAdapter = new ArrayObjectAdapter(new VideoCatePresenters.VideoCate2Presenter());
            for (int i = 0; i < childCate2.size(); i++) {
                listRowAdapter.add(childCate2.get(i));
            }
            HeaderItem header = new HeaderItem(index, category.getCateName());
            VideoCatePresenters.VideoCateRow row = new VideoCatePresenters.VideoCateRow(header, listRowAdapter);
            // Rows with 12 or more subcategories are laid out as two lines: 12 children gives 2,
            // 11 keeps the default.
            if (childCate2.size() >= 12) {
                row.setNumRows(2);
            }
            adapter.add(row);
        }
        getGridView().notifyMoreLoaded();
    }
    @Override
    public void onPrepareData(Bundle savedInstanceState) {
        // The load runs only when the adapter holds no rows, so preparing again with rows already
        // present neither shows loading nor requests data.
        super.onPrepareData(savedInstanceState);
        // 没有数据时显示加载并请求分类数据
        if (adapter.size() <= 0) {
            showLoading();
            ((CatalogPresenter) getPresenter()).loadCatalog();
        }
    }

    @Override
    protected void onEdgeReached(boolean loading) {
        // Checks the field so an edge reached before the host obtained the controller is dropped;
        // the flag passed on is true while the first row is selected.
        if (mainCallbacks != null) {
            getMainCallbacks().getCallback().onHeaderVisibilityChanged(loading);
        }
    }
    @Override
    public boolean onKeyDown(int keyCode) {
        // Back is always consumed here by scrolling to the first row; any other key goes to the
        // base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            getGridView().scrollToPosition(0);
            return true;
        }

        return super.onKeyDown(keyCode);
    }

    @Override
    public Object createPresenter() {
        // Returns the field, not a new object, so getModel and getPresenter refer to the same
        // presenter.
        return getModel();
    }

    @Override
    protected void onStartLazy() {
        super.onStartLazy();
        // Records an analytics event each time the lazy start runs.
        DotManager.getInstance().recordDot("click_page_cate|page_home");
    }

    public CatalogPresenter getModel() {
        return model;
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.fragment_category;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with onResume so each visible period is reported as one page start and end.
        AnalyticsUtils.onPageEnd(CategoryFragment.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtils.onPageStart(CategoryFragment.class);
    }

    @Override
    public MainFragment.PageController getController() {
        // The host gets the same lazily created instance on every call.
        return getMainCallbacks();
    }

    @Override
    public MainFragment.FragmentHolder getHolder() {
        return getHeaderCallbacks();
    }

    /**
     * Created lazily, and the same instance is returned every time after that.
     * getController hands this one to the host.
     */
    public CategoryMainCallbacks getMainCallbacks() {
        if (mainCallbacks == null) {
            mainCallbacks = new CategoryMainCallbacks(this);
        }
        return mainCallbacks;
    }


    /**
     * Same lazy pattern as getMainCallbacks: built on first use, then reused.
     */
    public CategoryHeaderCallbacks getHeaderCallbacks() {
        if (headerCallbacks == null) {
            headerCallbacks = new CategoryHeaderCallbacks(this);
        }
        return headerCallbacks;
    }

    /**
     * Answers the host's questions from fragment state: content means data was loaded, keys go to
     * onKeyDown, and scrolling is row scrolling.
     */
    public static class CategoryMainCallbacks extends MainFragment.PageController<CategoryFragment> {
        CategoryMainCallbacks(CategoryFragment target) {
            super(target);
        }

        /**
         * Back counts as handled only while the fragment is loading more.
         */
        @Override
        public boolean isBackHandled() {
            return getFragment().isLoadingMore();
        }

        @Override
        public boolean handleKey(int keyCode) {
            // For back this returns true, since onKeyDown consumes it after scrolling up.
            return getFragment().onKeyDown(keyCode);
        }
        @Override
        public boolean isLoading() {
            return getFragment().isScrolling();
        }

    }

    /**
     * Adds no behavior; it only binds the base holder type to this fragment.
     */
    public static class CategoryHeaderCallbacks extends MainFragment.FragmentHolder<CategoryFragment> {

        CategoryHeaderCallbacks(CategoryFragment target) {
            super(target);
        }
    }
}
