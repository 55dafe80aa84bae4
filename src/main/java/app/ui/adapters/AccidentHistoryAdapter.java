/*
 * RecyclerView adapter that shows AccidentHistory records, one accident_history_row per entry.
 * onCreateViewHolder inflates a row and wraps it in AccidentViewHolder, which looks up its three
 * text views once. onBindViewHolder then fills description, date and severity from the record at
 * the bound position. The list is kept by reference, so changes to it show only after the adapter
 * is notified.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarivia.patna.selfcare.R;
import com.drarivia.patna.selfcare.model.AccidentHistory;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AccidentHistoryAdapter
    extends RecyclerView.Adapter<AccidentHistoryAdapter.AccidentViewHolder> {

  public final ArrayList<AccidentHistory> accidents;

  @NotNull
  @Override
  public AccidentViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    View view =
        LayoutInflater.from(parent.getContext())
            .inflate(R.layout.accident_history_row, parent, false);
    Intrinsics.checkNotNullExpressionValue(view, "view");
    return new AccidentViewHolder(view);
  }

  @Override
  public void onBindViewHolder(
      @NotNull AccidentViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    // position comes from RecyclerView and stays below getItemCount, which reads this same list.
    AccidentHistory accidentHistory = accidents.get(position);

    holder.description.setText(accidentHistory.getAccidentDescription());
    holder.date.setText(accidentHistory.getAccidentDate());
    // All three fields are overwritten on each bind, so a recycled row never shows the previous
    // record's text.
    holder.severity.setText(accidentHistory.getSeverity());
  }

  @Override
  public int getItemCount() {
    return accidents.size();
  }

  public AccidentHistoryAdapter(ArrayList<AccidentHistory> accidentList) {
    super();
    Intrinsics.checkNotNullParameter(accidentList, "accidentList");
    this.accidents = accidentList;
  }

  /**
   * Caches the row's text views at creation, so binding a recycled row does not search the view
   * tree again.
   */
  public static final class AccidentViewHolder extends RecyclerView.ViewHolder {

    public final TextView description;
    public final TextView date;
    public final TextView severity;
    public View rootView;

    public AccidentViewHolder(View view) {
      super(view);
      Intrinsics.checkNotNullParameter(view, "view");
      rootView = view;

      View findViewById = rootView.findViewById(R.id.accidentDesc);
      Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.accidentDesc)");
      description = (TextView) findViewById;

      View findViewById1 = rootView.findViewById(R.id.accidentDate);
      Intrinsics.checkNotNullExpressionValue(findViewById1, "view.findViewById(R.id.accidentDate)");
      date = (TextView) findViewById1;

      View findViewById2 = rootView.findViewById(R.id.accidentSeverity);
      Intrinsics.checkNotNullExpressionValue(
          findViewById2, "view.findViewById(R.id.accidentSeverity)");
      severity = (TextView) findViewById2;
    }
  }
}
