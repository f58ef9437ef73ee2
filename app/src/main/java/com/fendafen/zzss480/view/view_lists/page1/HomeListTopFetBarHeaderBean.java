/*
 * Shows the current fet's name and distance as a header row, and starts another activity by intent
 * action when the row is tapped. updateMachineInfo can replace the values at any time. They are
 * stored first and pushed into the views only once a matching binding exists, so either order of
 * update and bind ends with the latest values shown.
 */
package com.fendafen.zzss480.view.view_lists.page1;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.HomeFreeListFetBarHeaderBeanBinding;
import com.fendafen.zzss480.utility.OnZZSSClickListener;
import com.fendafen.zzss480.object.entity.Fet;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.fragment.HomeChildStoreFragment;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class HomeListTopFetBarHeaderBean extends BaseRecyclerViewBean {
	private HomeChildStoreFragment fragment;
	private String fetId;
	private String fetName;
	private long fetDistance;

	private HomeFreeListFetBarHeaderBeanBinding binding;

	public HomeListTopFetBarHeaderBean(HomeChildStoreFragment fragment, String fetId, String fetName, long fetDistance) {
		this.fragment = fragment;
		this.fetId = fetId;
		this.fetName = fetName;
		// The distance is kept raw and formatted by Util.makeDistance only when drawn.
		this.fetDistance = fetDistance;
	}

	@Override public void onViewDataBinding(ViewDataBinding binding) {
		if (binding instanceof HomeFreeListFetBarHeaderBeanBinding) {
			this.binding = (HomeFreeListFetBarHeaderBeanBinding) binding;
			updateFetInfo();
		}
	}

	/**
	 * This can run before binding: the fields are updated and updateFetInfo returns early, so the
	 * new values appear once onViewDataBinding runs.
	 */
	public void updateMachineInfo(Fet fet) {
		this.fetId = fet.id;
		this.fetName = fet.name;
		this.fetDistance = fet.distance;
		updateFetInfo();
	}

	private void updateFetInfo() {
		if (binding == null) return;
		// An empty name leaves whatever text the view already shows, while the distance is always
		// rewritten.
		if (!TextUtils.isEmpty(fetName)) binding.tvStoreFetName.setText(fetName);
		binding.tvDistance.setText(Util.makeDistance(fetDistance));
		// The listener reads fetId when tapped, not when it is set, so an id changed later by
		// updateMachineInfo is the one sent.
		binding.llStoreFetInfo.setOnClickListener(new OnZZSSClickListener() {
			@Override public void onZZSSClick(View v) {
				// The fragment's isSwitchFet flag is set before the jump. The new activity
				// receives the id as machineID plus fixed from and source values, and opens with
				// push-up animations.
				fragment.isSwitchFet = true;
				JumpPara para = new JumpPara();
				para.put("machineID", fetId);
				para.put("from", "1");
				para.put("source", "2");
				JumpActivity.jump(fragment.getActivity(), "com.fendafen.intent.action.ACTIVITYOTHERFETLIST", para, R.anim.push_up_in, R.anim.push_up_out,
						false);
			}
		});
	}

	@Override public int getViewType() {
		return R.layout.home_free_list_fet_bar_header_bean;
	}
}
