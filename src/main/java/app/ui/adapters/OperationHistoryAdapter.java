/*
 * RecyclerView adapter for OperationHistory records, one operations_history_row per entry. Each
 * holder finds its description and date text views once when it is created. Binding then writes
 * the record's operation detail and date into them.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarivia.patna.selfcare.R;
import com.drarivia.patna.selfcare.model.OperationHistory;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class OperationHistoryAdapter
    extends RecyclerView.Adapter<OperationHistoryAdapter.OperationViewHolder> {

  public final ArrayList<OperationHistory> operations;

  @NotNull
  @Override
  public OperationViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    View view =
        LayoutInflater.from(parent.getContext())
            .inflate(R.layout.operations_history_row, parent, false);
    Intrinsics.checkNotNullExpressionValue(view, "view");
    return new OperationViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NotNull OperationViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    // Both fields are overwritten on every bind, so a recycled row never keeps the previous
    // record's text.
    OperationHistory operationHistory = operations.get(position);
    holder.description.setText(operationHistory.getOperationDetail());
    holder.date.setText(operationHistory.getOperationDate());
  }

  @Override
  public int getItemCount() {
    // The count is read live from the list passed to the constructor, so newly added items show
    // only after a notify call.
    return operations.size();
  }

  public OperationHistoryAdapter(ArrayList<OperationHistory> operationList) {
    super();
    Intrinsics.checkNotNullParameter(operationList, "operationList");
    this.operations = operationList;
  }

  public static final class OperationViewHolder extends RecyclerView.ViewHolder {

    public final TextView description;
    public final TextView date;
    public View rootView;

    public OperationViewHolder(View view) {
      super(view);
      Intrinsics.checkNotNullParameter(view, "view");
      rootView = view;

      View findViewById = rootView.findViewById(R.id.operationDesc);
      Intrinsics.checkNotNullExpressionValue(
          findViewById, "view.findViewById(R.id.operationDesc)");
      description = (TextView) findViewById;
      View findViewById1 = rootView.findViewById(R.id.operationDate);
      Intrinsics.checkNotNullExpressionValue(findViewById1, "view.findViewById(R.id.operationDate)");
      date = (TextView) findViewById1;
    }
  }
}
