/*
 * Binds appointment-guide house entries to item rows, choosing each shown field from either a
 * new-house record or the listing itself. onBindData treats an item as a new house when
 * getBuildingInfoVO returns non-null. It then takes the picture, title, detail, total price and
 * unit price from the matching getters. The status icon comes from getStatusImageResource for
 * effective items and from a fixed cancel icon for all others.
 */
package com.ellazo.tornefen.ui.module.im.adapter;

import androidx.annotation.DrawableRes;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.ui.module.common.adapter.MyBaseSimpleAdapter;
import com.ellazo.tornefen.ui.module.im.model.IMAppointmentGuide;
import com.ellazo.tornefen.utils.GlideLoadUtils;
import com.ellazo.tornefen.utils.NumberHelper;

public class AppointmentGuideHouseAdapter extends MyBaseSimpleAdapter<IMAppointmentGuide.IMAppointmentGuideHouseInfo> {
  
  private int planStatus;
  
  private String customerSource;
  
  @Override
  protected int getLayoutId() {
    return R.layout.item_appointment_guide_house;
  }
  
  @Override
  protected void onBindData(MyBaseViewHolder holder, int position) {
    IMAppointmentGuide.IMAppointmentGuideHouseInfo ghi = getItem(position);
    IMAppointmentGuide.IMAppointmentGuideHouseInfo.NewHouseListItemModel buildingInfoVO = ghi
        .getBuildingInfoVO();
    // A non-null building record marks a new-house row, so its photo and build name replace the
    // listing's thumbnail and subject.
    boolean newHouse = buildingInfoVO != null;
    GlideLoadUtils.loadRound(holder.findView(R.id.iv_picture),
        newHouse ? buildingInfoVO.getPhotoUrl() : ghi.getThumbUrl(), 2, R.drawable
            .bg_im_banner_default, R.drawable.bg_im_banner_default);
    holder.setText(R.id.tv_title, newHouse ? buildingInfoVO.getBuildName() : ghi.getSubject
        ());
    holder.setText(R.id.tv_detail, newHouse ? ghi.getShowNewHouseDetail() : ghi
        .getShowDetail());
    // Listing rows show the total price formatted with the pattern ##0.## and followed by the
    // item's own unit text; new-house rows use a preformatted price string.
    holder.setText(R.id.tv_total_price, newHouse ? ghi.getShowNewHousePrice() : String.format
        ("%s%s", NumberHelper.formatNumber(ghi.getTotalPrice(), "##0.##"), ghi.getShowUnit
            ()));
    // New-house rows leave the unit price empty. Other rows show the formatted unit price followed
    // by 元/㎡.
    holder.setText(R.id.tv_unit_price, newHouse ? "" : String.format("%s元/㎡", NumberHelper
        .formatNumber(ghi.getUnitPrice(), "##0.##")));
    holder.setImageResourceId(R.id.iv_status,
        ghi.isEffective() ? getStatusImageResource(ghi.getHouseStatus(), newHouse) : R.drawable
            .icon_entrust_cancel2);
    
  }
  
  public void setPlanStatus(int planStatus) {
    this.planStatus = planStatus;
  }
  
  public void setCustomerSource(String customerSource) {
    this.customerSource = customerSource;
  }
  
  /**
   * Maps a status code to its icon, and several codes share one icon: 5, 12, 14, 15 and 16 all
   * give the has-looked icon. Any code not listed returns 0.
   */
  private
  @DrawableRes
  int getStatusImageResource(int status, boolean newHouse) {
    switch (status) {
      case 2:
        return R.drawable.icon_status_wait_guide;
      case 13:
        return R.drawable.icon_status_wait_report_customer;
      case 3:
        return R.drawable.icon_refuse_entrust2;
      case 4:
        return R.drawable.icon_not_look_house;
      case 5:
      case 12:
      case 15:
      case 14:
      case 16:
        return R.drawable.icon_has_look_house;
      case 6:
        return R.drawable.icon_inappropriate;
      case 7:
        return R.drawable.icon_stay_deal;
      case 8:
        return R.drawable.icon_has_deal;
      case 9:
      case 10:
      case 11:
        return R.drawable.icon_entrust_cancel2;
    }
    return 0;
  }
}
