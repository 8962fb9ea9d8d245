/*
 * Binds a list of DeptItem objects to department rows. Each row has a coloured letter tile, a name
 * and email label, a rupee tariff and an optional last-visit line. Each bound row gets a
 * DeptUnitClickListener carrying its item, which stores the item on the eVisitDeptUnitList screen
 * and starts the location check there.
 */
package com.lanrano.aiimsgeneric.eVisit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;
import com.lanrano.aiimsraipur.R;

import java.util.ArrayList;

public final class DeptListAdapter extends RecyclerView.Adapter {

    /**
     * A raw list whose elements are cast to DeptItem on each bind, so any other element type
     * throws ClassCastException. Its size is the row count.
     */
    public final ArrayList departments;
    public final DeptUnitHost activity;
    public final Context context;

    public DeptListAdapter(eVisitDeptUnitList context, ArrayList unitList, eVisitDeptUnitList activityDept, String unitName) {
        // onBindViewHolder reads the date colour from this adapter's own screen.
        this.context = context;
        this.departments = unitList;
        com.android.volley.toolbox.Volley.newRequestQueue(context);
        this.activity = activityDept;
    }


    @Override
    public DeptViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself. The four
        // views are looked up once here and reused on every bind.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.evisit_departmentlist_model, parent, false);
        DeptViewHolder holder = new DeptViewHolder(view);
        holder.deptName = (TextView) view.findViewById(R.id.tv_dept_name);
        holder.tariff = (TextView) view.findViewById(R.id.tv_dept_tariff);
        holder.lastVisit = (TextView) view.findViewById(R.id.tv_lastvisit_day);
        holder.letterImage = (ImageView) view.findViewById(R.id.img_letter);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        DeptViewHolder viewHolder = (DeptViewHolder) holder;
        DeptItem departmentInfo = (DeptItem) this.departments.get(position);
        ColorGenerator generator = ColorGenerator.MATERIAL;
        String str = departmentInfo.name;
        if (str != null) {
            // The colour key is the whole DeptItem rather than its name string, so the tile colour
            // follows the item object's hashCode.
            int color = generator.getColor(departmentInfo);
            // The tile shows the first character upper-cased, so a name of "cardiology" gives "C".
            // A non-null name must be non-empty, or charAt(0) throws.
            TextDrawable drawable = TextDrawable.builder().buildRect(String.valueOf(str.charAt(0)).toUpperCase(), color);
            viewHolder.letterImage.setImageDrawable(drawable);

        }
        // When the name is null, or name and email match ignoring case, the email is shown alone.
        // Otherwise it shows the name, a newline, then the email.
        if (str == null || str.equalsIgnoreCase(departmentInfo.email)) {
            viewHolder.deptName.setText(departmentInfo.email);
        } else {
            viewHolder.deptName.setText(departmentInfo.name + "\n" + departmentInfo.email);
        }
        // The rupee sign, a space, then the amount: an amount of 500 shows as "₹ 500".
        viewHolder.tariff.setText("\u20B9" + " " + departmentInfo.amount);
        // A null lastVisited hides the last-visit line; a recycled row shows it again.
        if (departmentInfo.lastVisited != null) {
            viewHolder.lastVisit.setVisibility(View.VISIBLE);
            viewHolder.lastVisit.setText("Last Visited: ".concat(departmentInfo.lastVisited));
        } else {
            viewHolder.lastVisit.setVisibility(View.GONE);
        }
        viewHolder.lastVisit.setTextColor(context.getColor(android.R.color.holo_blue_dark));
        // A new listener is set on each bind, so a recycled row does not keep the previous item's
        // click target.
        viewHolder.itemView.setOnClickListener(new DeptUnitClickListener(this.activity, departmentInfo));

    }



    @Override
    public int getItemCount() {
        return this.departments.size();
    }
}
