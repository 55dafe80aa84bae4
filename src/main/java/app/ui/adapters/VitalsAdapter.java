/*
 * RecyclerView adapter that lists VitalsModel readings in vital_list_item rows: oxygen, pulse,
 * temperature, date-time and blood pressure text, plus a consult button for severe readings.
 * VitalsViewHolder keeps no view references, so onBindViewHolder looks up each field through
 * ViewIds on the row's itemView every time it binds. The context passed to the constructor is
 * checked for null but not stored.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.selfcare.ViewIds;
import com.drarivia.patna.selfcare.R;
import com.drarivia.patna.selfcare.model.VitalsModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class VitalsAdapter
    extends RecyclerView.Adapter<VitalsAdapter.VitalsViewHolder> {

  public final ArrayList<VitalsModel> vitals;

  @NotNull
  @Override
  public VitalsViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    View v =
        LayoutInflater.from(parent.getContext()).inflate(R.layout.vital_list_item, parent, false);
    Intrinsics.checkNotNullExpressionValue(v, "v");
    return new VitalsViewHolder(v);
  }

  @Override
  public void onBindViewHolder(
      @NotNull VitalsViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    View itemView2 = holder.itemView;
    Intrinsics.checkNotNullExpressionValue(itemView2, "holder.itemView");
    // Each bind overwrites the row's view id with its position, so the third row gets id 2. The id
    // changes whenever the row is recycled for another position.
    itemView2.setId(position);
    View itemView3 = holder.itemView;
    Intrinsics.checkNotNullExpressionValue(itemView3, "holder.itemView");
    TextView listItemOxygen = (TextView) itemView3.findViewById(ViewIds.list_item_oxygen);
    Intrinsics.checkNotNullExpressionValue(listItemOxygen, "holder.itemView.list_item_oxygen");
    // Oxygen, pulse, temperature and date-time are written on every bind, replacing whatever a
    // recycled row showed before.
    listItemOxygen.setText(vitals.get(position).getOxygenLevel());
    View itemView4 = holder.itemView;
    Intrinsics.checkNotNullExpressionValue(itemView4, "holder.itemView");
    TextView listItemPulse = (TextView) itemView4.findViewById(ViewIds.list_item_pulse);
    Intrinsics.checkNotNullExpressionValue(listItemPulse, "holder.itemView.list_item_pulse");
    listItemPulse.setText(vitals.get(position).getPulse());
    View itemView5 = holder.itemView;
    Intrinsics.checkNotNullExpressionValue(itemView5, "holder.itemView");
    TextView listItemTemperature =
        (TextView) itemView5.findViewById(ViewIds.list_item_temperature);
    Intrinsics.checkNotNullExpressionValue(
        listItemTemperature, "holder.itemView.list_item_temperature");
    listItemTemperature.setText(vitals.get(position).getTemperature());
    View itemView6 = holder.itemView;
    Intrinsics.checkNotNullExpressionValue(itemView6, "holder.itemView");
    TextView listItemDateTime =
        (TextView) itemView6.findViewById(ViewIds.list_item_dateTime);
    Intrinsics.checkNotNullExpressionValue(
        listItemDateTime, "holder.itemView.list_item_dateTime");
    listItemDateTime.setText(vitals.get(position).getDateTimeVital());
    // The bp field shows bp unless it is exactly "/" (no reading); then it is cleared, so a
    // recycled row drops the value it showed before.
    if (!vitals.get(position).getBp().equals("/")) {
      View itemView7 = holder.itemView;
      Intrinsics.checkNotNullExpressionValue(itemView7, "holder.itemView");
      // A reading such as "120/80" is shown as is. The check above compares the whole string, so a
      // value like " / " with spaces is still displayed.
      TextView listItemBp = (TextView) itemView7.findViewById(ViewIds.list_item_bp);
      Intrinsics.checkNotNullExpressionValue(listItemBp, "holder.itemView.list_item_bp");
      listItemBp.setText(vitals.get(position).getBp());
    } else {
      ((TextView) holder.itemView.findViewById(ViewIds.list_item_bp)).setText("");
    }
    // Only the status "severe" shows the consult button; any other status hides it, so a recycled
    // row does not keep it.
    if (Intrinsics.areEqual(vitals.get(position).getStatus(), "severe")) {
      View itemView8 = holder.itemView;
      Intrinsics.checkNotNullExpressionValue(itemView8, "holder.itemView");
      Button button = (Button) itemView8.findViewById(ViewIds.consultButton);
      Intrinsics.checkNotNullExpressionValue(button, "holder.itemView.consultButton");
      button.setVisibility(View.VISIBLE);
    } else {
      holder.itemView.findViewById(ViewIds.consultButton).setVisibility(View.GONE);
    }
  }

  @Override
  public int getItemCount() {
    // The count follows the list given to the constructor, which is kept by reference.
    return vitals.size();
  }

  /**
   * context is only null-checked; inflation in onCreateViewHolder uses the parent's context
   * instead.
   */
  public VitalsAdapter(Context context, ArrayList<VitalsModel> dataSource) {
    super();
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(dataSource, "dataSource");
    this.vitals = dataSource;
  }

  /**
   * A bare holder that caches nothing, so each bind finds the row's views through itemView again.
   */
  public static final class VitalsViewHolder extends RecyclerView.ViewHolder {
    public VitalsViewHolder(View itemView) {
      super(itemView);
      Intrinsics.checkNotNullParameter(itemView, "itemView");
    }
  }
}
