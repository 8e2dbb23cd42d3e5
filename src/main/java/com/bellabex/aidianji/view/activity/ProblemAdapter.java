package com.bellabex.aidianji.view.activity;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bellabex.aidianji.databinding.ItemProblemCommonBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The FAQ rows: each question with its answer, which a tap on the question shows or hides.
 */
public final class ProblemAdapter extends RecyclerView.Adapter<ProblemAdapter.ProblemHolder> {

    private List<String> questions = new ArrayList<>();
    private List<String> answers = new ArrayList<>();

    public final void setData(List<String> questions, List<String> answers) {
        this.questions = questions;
        this.answers = answers;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ProblemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProblemHolder(ItemProblemCommonBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ProblemHolder holder, int position) {
        holder.binding.collapsibleTextView.setTitleAndContent(questions.get(position), answers.get(position));
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    public static final class ProblemHolder extends RecyclerView.ViewHolder {
        public final ItemProblemCommonBinding binding;

        public ProblemHolder(ItemProblemCommonBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
