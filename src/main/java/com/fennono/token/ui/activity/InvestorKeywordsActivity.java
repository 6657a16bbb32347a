/*
 * Lists all of an investor's keyword tags on a screen of their own, filled from the intent that
 * InvestorActivity's view more click builds. initData sets the title bar text from the "title"
 * extra and adds one tag view per MarkBean in the "markList" extra to keywordsLayout. A missing or
 * empty list leaves only the title.
 */
package com.fennono.token.ui.activity;

import android.content.Intent;
import android.view.View;

import com.fennono.lib_common_ui.base.databinding.BaseDataBindingActivity;
import com.fennono.lib_common_ui.base.databinding.BaseViewModel;
import com.fennono.token.R;
import com.fennono.token.bean.MarkBean;
import com.fennono.token.databinding.ActInvestorKeywordsBinding;
import com.fennono.token.view.TagTextRubikView;

import java.util.ArrayList;

public class InvestorKeywordsActivity extends BaseDataBindingActivity<ActInvestorKeywordsBinding, BaseViewModel> {

    @Override
    public int getContentViewLayoutID() {
        return R.layout.act_investor_keywords;
    }

    @Override
    public Class getViewModel() {
        return null;
    }

    @Override
    public void initViewAndEvents() {
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        viewDataBinding.titleBar.setCenterString(title);
        ArrayList<MarkBean> markList = intent.getParcelableArrayListExtra("markList");
        if(markList != null && markList.size() > 0) {
            for (int i = 0; i < markList.size(); i++) {
                MarkBean markBean = markList.get(i);
                View key = View.inflate(this, R.layout.investor_key_item, null);
                TagTextRubikView keyView = (TagTextRubikView) key.findViewById(R.id.velocity);
                // Uses the same tag layout and setMark index 0 as the tags on the investor screen.
                keyView.setMark(markBean, 0);
                keyView.setText(markBean.mark);
                viewDataBinding.keywordsLayout.addView(key);
            }
        }
    }
}
