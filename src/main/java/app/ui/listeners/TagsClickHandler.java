/*
 * Drives the tag search dialog of the tags screen. A text change filters the screen's full tag
 * list, case-insensitively, into pendingMarks and pushes the result into the tags adapter. An item
 * click toggles the tag and then closes the dialog. An already selected tag is removed from the
 * flow layout and both selection lists; otherwise addMark adds it.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;

import app.text.StringHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.fennono.token.bean.MarkBean;
import com.fennono.token.databinding.ActTagsBinding;
import com.fennono.token.ui.activity.TagsActivity;
import com.fennono.lib_common_ui.base.EventMessage;

import java.util.ArrayList;

import dialog.listeners.DialogActionListener;
import org.greenrobot.eventbus.EventBus;

public final class TagsClickHandler implements OnItemClickListener, DialogActionListener {
  public final TagsActivity activity;

  public TagsClickHandler(TagsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onAction(int position) {
  }

  @Override
  public final void onTextChanged(String text) {
    // When no full list is loaded, nothing is filtered and the shown list stays as it was.
    if (activity.markList == null) return;{
      activity.pendingMarks.clear();
      ArrayList<MarkBean> exactMatches = new ArrayList<>();
      int size = activity.markList.size();
      int index;
      for(index = 0; index < size; ++index) {
        MarkBean bean = (MarkBean) activity.markList.get(index);
        // Tags with empty marks never match. Example: the text btc puts a tag BTC into
        // exactMatches and a tag wBTC into pendingMarks. An empty text is contained in every
        // non-empty mark, so all non-empty tags are listed.
        if(!TextUtils.isEmpty(bean.mark) && TextUtils.equals(bean.mark.toLowerCase(), text.toLowerCase())) {
          exactMatches.add(bean);
        }
        else if(!TextUtils.isEmpty(bean.mark) && bean.mark.toLowerCase().contains(text.toLowerCase())) {
          activity.pendingMarks.add(bean);
        }
      }

      // exact matches are listed before partial ones
      activity.pendingMarks.addAll(0, exactMatches);
      // pendingMarks itself becomes the adapter's list, so the adapter shares it until the next
      // text change clears it.
      activity.getTagsAdapter().setNewInstance(activity.pendingMarks);
      activity.getTagsAdapter()
          .notifyDataSetChanged();
    }
  }

  @Override
  public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    MarkBean item = activity.getTagsAdapter().getItem(position);
    // A non-negative result is used as the tag's position in the selection. The flowLayout
    // children, markBeans and markIds are all removed at that index, so the three must stay
    // aligned.
    int selectedIndex = activity.getTagsAdapter().findMarkIndex(item.id);
    if(selectedIndex >= 0) {
      ((ActTagsBinding) activity.viewDataBinding).flowLayout.removeViewAt(selectedIndex);
      activity.markBeans.remove(selectedIndex);
      activity.markIds.remove(selectedIndex);
      activity.getTagsAdapter().notifyDataSetChanged();
      // This event is posted only on removal; the add path leaves any notification to addMark.
      EventBus.getDefault().post(new EventMessage("TAGS_ALL_LIST"));
    }
    else {
      activity.addMark(item);
    }

    activity.dialog.dismiss();
  }
}
