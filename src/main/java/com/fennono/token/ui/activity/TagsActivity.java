/*
 * Shows the content for one or more tags: a row of removable tag chips on top, and three swipeable
 * pages below with a tab indicator bound to the pager. initData reads the first tag and the
 * starting tab from the intent, adds the first chip, and builds the tabs and fragments. It then
 * asks the repository to load the mark list into the view model's LiveData, which observeViewData
 * watches. addMark keeps markBeans and markIds in step, and the adapter holds the same markBeans
 * list. onNewIntent resets that state when the activity is reused with a new tag.
 */
package com.fennono.token.ui.activity;

import app.ui.wiring.ListDataObserver;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import app.ui.listeners.HiltCoinDetailActivityBase;
import app.ui.listeners.SpacingDrawable;
import app.ui.listeners.TabTitleAdapter;
import app.ui.listeners.TagsClickHandler;

import com.fennono.lib_common_ui.adapter.MyFragmentPagerAdapter;
import com.fennono.token.R;
import com.fennono.token.adaper.TagsAdapter;
import com.fennono.token.bean.MarkBean;
import com.fennono.token.databinding.ActTagsBinding;
import com.fennono.token.dialog.TIDialog;
import com.fennono.token.ui.fragment.TagCoinsFragment;
import com.fennono.token.ui.fragment.TagNewFragment;
import com.fennono.token.ui.fragment.TagResearchFragment;
import com.fennono.token.view.TextRubikView;
import com.fennono.token.viewmodel.TagViewModel;
import com.fennono.token.viewmodel.repository.TagRepository;

import app.ui.listeners.DisclaimerClickListener;
import app.ui.listeners.EditConfirmClickListener;

import org.greenrobot.eventbus.EventBus;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

import java.util.ArrayList;
import java.util.List;

import com.fennono.lib_common_ui.base.EventMessage;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class TagsActivity extends HiltCoinDetailActivityBase<ActTagsBinding, TagViewModel> {
    /**
     * Same instance as the adapter's marks after initData, so adding to or clearing this list
     * changes what the adapter holds.
     */
    public ArrayList<MarkBean> markBeans = new ArrayList<MarkBean>();
    /**
     * Parallel to markBeans: index i holds the id of markBeans.get(i).
     */
    public ArrayList<String> markIds = new ArrayList<String>();
    public TagsAdapter tagsAdapter;
    public List markList;
    public static final int DEFAULT_TAB_INDEX;
    public int tabIndex;
    public TIDialog dialog;
    public ArrayList<MarkBean> pendingMarks = new ArrayList<>();

    static {
        DEFAULT_TAB_INDEX = 0;
    }

    @Override
    public final int getContentViewLayoutID() {
        return R.layout.act_tags;
    }


    @Override
    public final void initViewAndEvents() {
        TagsClickHandler tagsClickHandler = new TagsClickHandler(this);
        getTagsAdapter().setOnItemClickListener(tagsClickHandler);
        // With three pages, a limit of two keeps every page alive whichever tab is selected, so
        // switching tabs does not recreate fragments.
        viewDataBinding.viewPager.setOffscreenPageLimit(2);
    }

    @Override
    public final void initData() {
        Intent intent = getIntent();
        MarkBean mark = (MarkBean) intent.getSerializableExtra("bean");
        // Falls back to the first tab (0) when the launcher passed no index.
        tabIndex = intent.getIntExtra("tabIndex",DEFAULT_TAB_INDEX);
        addMark(mark);
        // Assigns the list itself rather than a copy, so later addMark calls reach the adapter
        // too.
        getTagsAdapter().marks = markBeans;

        //1.tab bars
        ArrayList<String> tabs = new ArrayList<String>();
        tabs.add(getResources().getString(R.string.tag_related_coins));
        tabs.add(getResources().getString(R.string.article_discover));
        tabs.add(getResources().getString(R.string.article_research));

        //2.fragments
        ArrayList tagsFragmentList = new ArrayList();
        tagsFragmentList.add(TagCoinsFragment.class);
        tagsFragmentList.add(TagNewFragment.class);
        tagsFragmentList.add(TagResearchFragment.class);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        new FragmentContainerHelper().attachMagicIndicator(viewDataBinding.magicIndicator);
        commonNavigator.setAdapter(new TabTitleAdapter(this,tabs, 4));
        viewDataBinding.magicIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(new SpacingDrawable(this, 1));
        MyFragmentPagerAdapter pagerAdapter = new MyFragmentPagerAdapter(
                getSupportFragmentManager(), tagsFragmentList, context);
        viewDataBinding.viewPager.setAdapter(pagerAdapter);
        // The binding keeps the indicator and the pager in sync in both directions. The starting
        // page is set after binding so the indicator starts on the same tab.
        ViewPagerHelper.bind(viewDataBinding.magicIndicator, viewDataBinding.viewPager);
        viewDataBinding.viewPager.setCurrentItem(tabIndex);
        TagRepository repository = viewModel.tagRepository;
        // When the view model has no repository, no mark list request is sent from here.
        if (repository != null) {
            repository.getMarkList(null, viewModel.markList);
        }
        viewDataBinding.container.setOnClickListener(
                new DisclaimerClickListener(this, 8));
    }

    @Override
    public final void observeViewData() {
        // Created on demand so that observing never dereferences null.
        if (viewModel.markList == null) {
            viewModel.markList = new MutableLiveData<>();
        }
        viewModel.markList.observe(this, new ListDataObserver(this, 2));
    }

    /**
     * Built once and reused. Both initViewAndEvents and initData go through here, so the click
     * listener and the marks land on the same instance whichever runs first. The empty view shows
     * while it has no items.
     */
    public final TagsAdapter getTagsAdapter() {
        if (tagsAdapter == null) {
            tagsAdapter = new TagsAdapter();
            tagsAdapter.setEmptyView(View.inflate(this, R.layout.common_no_data, null));
        }
        return tagsAdapter;
    }

    /**
     * Records the tag in both lists, posts "TAGS_ALL_LIST" on the event bus, then inflates a chip
     * whose delete icon is wired to this view. mark must be non-null because its id is read
     * directly.
     */
    public final void addMark(MarkBean mark) {
        markBeans.add(mark);
        markIds.add(mark.id);
        EventBus.getDefault().post(new EventMessage("TAGS_ALL_LIST"));
        View v = View.inflate(this, R.layout.include_tag_layout, null);
        TextView title = (TextRubikView) v.findViewById(R.id.text_mark);
        v.findViewById(R.id.img_delete).setOnClickListener(new EditConfirmClickListener(this, v, 7));
        title.setText(mark.mark);
        // Inserting at childCount - 1 keeps the layout's existing last child at the end, with
        // chips before it in insertion order. With 1 child, the first chip goes at index 0; with 3
        // children, a new chip goes at index 2.
        viewDataBinding.flowLayout.addView(v, viewDataBinding.flowLayout.getChildCount() - 1);
    }

    @Override
    public final Class<TagViewModel> getViewModel() {
        return TagViewModel.class;
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (markBeans.size() > 0) {
            markBeans.clear();
        }
        if (markIds.size() > 0) {
            markIds.clear();
        }
        // Removes every chip but keeps the final child. With 4 children there are 3 removals at
        // index 0, leaving the trailing child. Only the tag changes; tabIndex and the pages keep
        // their current state.
        if (viewDataBinding.flowLayout.getChildCount() > 1) {
            int childCnt = viewDataBinding.flowLayout.getChildCount() - 1;
            for (int i = 0; i < childCnt; i++) {
                viewDataBinding.flowLayout.removeViewAt(0);
            }
        }
        MarkBean mark = (MarkBean) intent.getSerializableExtra("bean");
        addMark(mark);
    }
}
