/*
 * Debounced click listener that forwards clicks to MineActivity.onClickView. The index chosen at
 * construction only selects a switch branch.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.fennono.token.ui.activity.MineActivity;

public final class MineClickListener extends DebouncingOnClickListener {

	public final int index;

	public final MineActivity activity;
	@Override
	public final void doClick(View view)
	{
		// Every branch, default included, makes the same call, so index has no effect on behavior
		// and any value is accepted.
		switch(index){
			case 0:
				activity.onClickView(view);
				break;
			case 1:
				activity.onClickView(view);
				break;
			case 2:
				activity.onClickView(view);
				break;
			case 3:
				activity.onClickView(view);
				break;
			case 4:
				activity.onClickView(view);
				break;
			case 5:
				activity.onClickView(view);
				break;
			case 6:
				activity.onClickView(view);
				break;
			default:
				activity.onClickView(view);
				break;
		}
	}

	public MineClickListener(MineActivity activity,int i)
	{
		index=i;
		this.activity = activity;
	}

}
