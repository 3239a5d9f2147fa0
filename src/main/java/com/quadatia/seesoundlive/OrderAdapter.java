/*
 * Lists the user's purchased plans, one styled block of text per plan. onUpdate replaces the list
 * and redraws. Each holder's bind uses SpanBuilder to build the plan name (bold, medium), the
 * comments, a bold "Purchased On: " label and the formatted purchase date, all in the primary text
 * color, and sets the result on one text view.
 */
package com.quadatia.seesoundlive;

import android.content.Context;
import android.graphics.Typeface;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.quadatia.Utils.DateFormater;
import com.quadatia.Utils.SpanBuilder;
import com.quadatia.model.UserPlan;

import java.util.ArrayList;
import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.ViewHolder>{

    private final List<UserPlan> userPlans = new ArrayList<>();

    /**
     * Used for inflation and, in bind, for the text-appearance spans and the color lookups.
     */
    private final Context context;


    OrderAdapter(Context context) {
        this.context = context;
    }

      /**
       * The list is cleared and then refilled, so passing an empty list removes every row.
       */
      void onUpdate(List<UserPlan> plans) {
        userPlans.clear();
        userPlans.addAll(plans);
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each holder is given its plan before bind, because bind reads userPlan.
        holder.setUserPlan(userPlans.get(position)).bind();
    }

    @Override
    public int getItemCount() {
        return userPlans.size();
    }

    /**
     * Not static, so bind can reach the adapter's context.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private UserPlan userPlan;
        private final View mView;
        private final AppCompatTextView infoTv;


        ViewHolder(@NonNull View mView) {
            super(mView);
            this.mView = mView;
            infoTv = mView.findViewById(R.id.infoTv);

        }

        ViewHolder setUserPlan(UserPlan userPlan) {
            this.userPlan = userPlan;
            return this;
        }

        public void bind() {
            SpanBuilder spanBuilder = new SpanBuilder();
            // Each segment gets three spans: weight, size from an AppCompat text appearance, and
            // color; the "\n" pieces put the name, the comments and the purchase line on separate
            // lines.
            spanBuilder.append(userPlan.getPlanName(), new StyleSpan(Typeface.BOLD),
                    new TextAppearanceSpan(context, R.style.TextAppearance_AppCompat_Medium),
                    new ForegroundColorSpan(context.getResources().getColor(R.color.textColorPrimary)))
            .append("\n").append(userPlan.getComments(), new StyleSpan(Typeface.NORMAL),
                    new TextAppearanceSpan(context, R.style.TextAppearance_AppCompat_Small),
                    new ForegroundColorSpan(context.getResources().getColor(R.color.textColorPrimary)))
            .append("\n").append("Purchased On: ", new StyleSpan(Typeface.BOLD),
                    new TextAppearanceSpan(context, R.style.TextAppearance_AppCompat_Small),
                    new ForegroundColorSpan(context.getResources().getColor(R.color.textColorPrimary)))
            .append(DateFormater.purchasedDate(userPlan.getPurchaseDate()), new StyleSpan(Typeface.NORMAL),
                    new TextAppearanceSpan(context, R.style.TextAppearance_AppCompat_Small),
                    new ForegroundColorSpan(context.getResources().getColor(R.color.textColorPrimary)));
            // The spans are applied only once build turns the appended pieces into the text shown.
            infoTv.setText(spanBuilder.build());
        }
    }
}
