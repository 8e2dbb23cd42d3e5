package com.bellabex.aidianji.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bellabex.aidianji.R;
import com.bellabex.aidianji.databinding.LayoutViewCollapsibleBinding;

public final class CollapsibleTextView extends ConstraintLayout {

    public LayoutViewCollapsibleBinding binding;

    public CollapsibleTextView(Context context) {
        this(context, null);
    }

    public CollapsibleTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollapsibleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as root attaches the layout to this view. bind then wraps that root.
        binding = LayoutViewCollapsibleBinding.bind(View.inflate(context, R.layout.layout_view_collapsible, this));
        // Tapping the title toggles the content between VISIBLE and GONE. The arrow is refreshed
        // after each toggle.
        binding.titleView.setOnClickListener(view -> {
            binding.contentView.setVisibility(binding.contentView.getVisibility() == VISIBLE ?
                    GONE : VISIBLE);
            updateArrowIcon();
        });
        // Run once so the arrow matches the visibility set in the layout.
        updateArrowIcon();
    }

    /**
     * Up arrow while expanded, down arrow while collapsed.
     */
    public final void updateArrowIcon() {
        if (binding.contentView.getVisibility() == VISIBLE) {
            binding.imageView.setImageResource(R.mipmap.ic_ai_up);
        } else {
            binding.imageView.setImageResource(R.mipmap.ic_ai_down);
        }
    }

    public final void setTitleAndContent(String title, String content) {
        // Guarded by a null check because setBinding can replace the field.
        if (binding != null) {
            binding.titleView.setText(title);
            binding.contentView.setText(content);
        }
    }

    public final LayoutViewCollapsibleBinding getBinding() {
        return binding;
    }

    public final void setBinding(LayoutViewCollapsibleBinding binding) {
        this.binding = binding;
    }
}
