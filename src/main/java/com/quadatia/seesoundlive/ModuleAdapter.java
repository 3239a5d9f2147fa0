/*
 * Keeps the module rows and an SKU-to-enabled map, and reports row taps to a listener. onUpdate
 * replaces both collections and redraws every row. onBindViewHolder looks up each module's SKU in
 * the map to decide whether it is enabled, treating a missing SKU as locked. It passes that flag
 * with the module on a row tap, and passes the module's description on an info-icon tap.
 */
package com.quadatia.seesoundlive;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.quadatia.Utils.Util;
import com.quadatia.model.Module;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModuleAdapter extends RecyclerView.Adapter<ModuleAdapter.ModuleHolder> {

    private final List<Module> modules = new ArrayList<>();

    /**
     * Own copy of the map from the last onUpdate; the keys are SKUs.
     */
    private final Map<String, Boolean> activeMap = new HashMap<>();

    private final OnItemTouchListener onItemTouchListener;


    ModuleAdapter(OnItemTouchListener onItemTouchListener) {
        this.onItemTouchListener = onItemTouchListener;
    }

    void onUpdate(List<Module> newModuleList, Map<String, Boolean> activeMap) {
        // Both collections are cleared before filling, so each update replaces the data rather
        // than merging into it.
        modules.clear();
        this.activeMap.clear();

        modules.addAll(newModuleList);

        this.activeMap.putAll(activeMap);

        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ModuleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_module, parent, false);
        return new ModuleHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ModuleHolder holder, final int position) {
        final Module module = modules.get(position);
        // The containsKey check keeps a missing key from unboxing null; a module whose SKU is
        // absent from the map is bound as locked.
        final boolean isEnabled = activeMap.containsKey(module.getSku()) ? activeMap.get(module.getSku()) : false;
        holder.setModule(module).bind();
        // Listeners are set again on every bind, so a recycled holder reports its current module
        // and flag.
        holder.mView.setOnClickListener(view -> onItemTouchListener.onItemTouch(module, isEnabled));
        holder.moduleInfo.setOnClickListener(view -> {
            onItemTouchListener.onInfoTouched(module.getDesc());
        });

    }

    @Override
    public int getItemCount() {
        return modules.size();
    }

    static class ModuleHolder extends RecyclerView.ViewHolder {

        private final View mView;
        private final AppCompatImageView moduleNoIv, moduleInfo;
        private Module module;

        ModuleHolder(@NonNull View mView) {
            super(mView);
            this.mView = mView;
            moduleNoIv = mView.findViewById(R.id.moduleNoIv);
            moduleInfo = mView.findViewById(R.id.moduleInfo);

        }

        ModuleHolder setModule(Module module) {
            this.module = module;
            return this;
        }

        public void bind() {
            // The image is chosen from the module number, not from the SKU.
            moduleNoIv.setImageResource(Util.imageForLabel(module.getNo()));
        }
    }

    interface OnItemTouchListener {
        void onItemTouch(Module module, boolean isEnabled);

        void onInfoTouched(String desc);
    }

}
