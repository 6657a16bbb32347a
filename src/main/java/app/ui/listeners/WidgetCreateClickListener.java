/*
 * Debounced click listener that passes each click to WidgetCreateActivity.onClickView, carrying an
 * index fixed at construction.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.fennono.token.ui.activity.WidgetCreateActivity;

public final class WidgetCreateClickListener extends DebouncingOnClickListener {

	@Override
	public final void doClick(View view)
	{
		// Indices 0 through 16 and the default branch all make the identical call. The value of
		// index therefore never changes what happens, and a new index needs no new case.
		switch(index){
			case 0:
				this.activity.onClickView(view);
				break;
			case 1:
				this.activity.onClickView(view);
				break;
			case 2:
				this.activity.onClickView(view);
				break;
			case 3:
				this.activity.onClickView(view);
				break;
			case 4:
				this.activity.onClickView(view);
				break;
			case 5:
				this.activity.onClickView(view);
				break;
			case 6:
				this.activity.onClickView(view);
				break;
			case 7:
				this.activity.onClickView(view);
				break;
			case 8:
				this.activity.onClickView(view);
				break;
			case 9:
				this.activity.onClickView(view);
				break;
			case 10:
				this.activity.onClickView(view);
				break;
			case 11:
				this.activity.onClickView(view);
				break;
			case 12:
				this.activity.onClickView(view);
				break;
			case 13:
				this.activity.onClickView(view);
				break;
			case 14:
				this.activity.onClickView(view);
				break;
			case 15:
				this.activity.onClickView(view);
				break;
			case 16:
				this.activity.onClickView(view);
				break;
			default:
				this.activity.onClickView(view);
				break;
		}
	}


	/**
	 * Set once by the constructor and read only by the switch in doClick.
	 */
	public final int index;

	/**
	 * Receives every forwarded click and is held for the listener's whole lifetime.
	 */
	public final WidgetCreateActivity activity;

	public WidgetCreateClickListener(WidgetCreateActivity activity, int i)
	{
		index=i;
		this.activity = activity;
	}

}
