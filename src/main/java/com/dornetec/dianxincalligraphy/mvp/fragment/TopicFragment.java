/*
 * Renders one quiz question from a TopicResult: a numbered title, a row for each non-empty option
 * A to D, and an interpretation panel with the analysis, the chosen answer and the reference
 * answer. The integer type picks the behaviour: types 0, 1, 2, 4 and 5 make rows tappable, while
 * type 3 shows the stored wrong choice and opens the panel at once. A tap goes from bindListener
 * to updateView. updateView marks that option in answers, writes the choice into result, refreshes
 * the panel and rebuilds every row through updateRadioView.
 */
package com.dornetec.dianxincalligraphy.mvp.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornetec.dianxincalligraphy.R;
import com.dornetec.dianxincalligraphy.config.LT;
import com.dornetec.dianxincalligraphy.mvp.base.BaseFragment;
import com.dornetec.dianxincalligraphy.mvp.entity.params.Answer;
import com.dornetec.dianxincalligraphy.mvp.entity.result.TopicResult;

import java.util.ArrayList;
import java.util.List;

public class TopicFragment extends BaseFragment {

    private TopicResult result;
    private int position;
    private TextView topicTitle;
    private List<Answer> answers;
    private static final String BUNDLE_RESULT = "result";
    private static final String BUNDLE_POSITION = "position";
    private static final String BUNDLE_TYPE = "type";
    private LinearLayout interpretLayout;
    private TextView situation;
    private TextView refer_answer;
    private TextView my_answer;
    private TextView interpretation;
    private int type;

    /**
     * pos is zero-based. The ints are stored as Serializable Integers, which getInt in
     * initArgument still reads back as ints.
     */
    public static TopicFragment newInstance(TopicResult topicResult, int pos, int type) {
        TopicFragment fragment = new TopicFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(BUNDLE_RESULT, topicResult);
        bundle.putSerializable(BUNDLE_POSITION, pos);
        bundle.putSerializable(BUNDLE_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initArgument() {
        // Without arguments, result stays null and position and type stay 0.
        if (getArguments() != null) {
            result = (TopicResult) getArguments().getSerializable(BUNDLE_RESULT);
            position = getArguments().getInt(BUNDLE_POSITION);
            type = getArguments().getInt(BUNDLE_TYPE);
        }
    }

    @Override
    public void initView(View view) {
        topicTitle = view.findViewById(R.id.fragment_topic_title);
        interpretLayout = view.findViewById(R.id.layout_topic_interpretation);
        situation = view.findViewById(R.id.layout_topic_situation);
        refer_answer = view.findViewById(R.id.refer_answer);
        my_answer = view.findViewById(R.id.my_answer);
        interpretation = view.findViewById(R.id.interpretation);

    }


    @Override
    public void initData() {
        // For example, position 2 with title "X" shows "3.X".
        topicTitle.setText((position + 1) + "." + result.getTtitle());
        // answers must exist before updateRadioView, which iterates over them.
        initAnswer(result);
        updateRadioView();
    }

    private void initAnswer(TopicResult result) {
        // A new list is built each time, so calling this again drops any earlier selection flags.
        answers = new ArrayList<>();
        answers.clear();
        setAnswer("A", result.getAnswerA());
        setAnswer("B", result.getAnswerB());
        setAnswer("C", result.getAnswerC());
        setAnswer("D", result.getAnswerD());
    }

    private void setAnswer(String answer, String answerText) {
        // Options with null or empty text are skipped. If C is empty but D is not, D sits at list
        // index 2, so row tags are list indexes, not letters.
        if (TextUtils.isEmpty(answerText)) {
            return;
        }
        Answer a = new Answer();
        a.setAnswer(answer);
        a.setAnswerText(answerText);
        a.setSelect(false);
        answers.add(a);
    }

    private void initInterpretLayout() {
        // Types 2 and 4 never open the panel after a tap. Correctness compares trimmed strings, so
        // "A " and "A" count as equal.
        if (type != 2 && type != 4) {
            interpretLayout.setVisibility(View.VISIBLE);
            interpretation.setText(getResources().getString(R.string.interpret) + ":" + result.getAnalysis());
            for (final Answer answer : answers) {
                if (answer.isSelect()) {
                    my_answer.setText(answer.getAnswer());
                }
            }
            refer_answer.setText(result.getAnswer());
            if (TextUtils.equals(result.getAnswer().trim(), result.getUserChoice().trim())) {
                situation.setText("回答正确");
                situation.setTextColor(getResources().getColor(R.color.colorBlue));
            } else {
                situation.setText("回答错误");
                situation.setTextColor(getResources().getColor(R.color.red));
            }
        }

    }

    private void updateRadioView() {
        // Rows are rebuilt from scratch on each call, and removeAllViews keeps repeated calls from
        // onResume and from taps from stacking duplicates.
        LinearLayout optionsLayout = mView.findViewById(R.id.fragment_topic_check_options);
        optionsLayout.removeAllViews();
        for (int i = 0; i < answers.size(); i++) {
            LinearLayout itemAnswerLayout =
                    (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.layout_item_answer, null);
            Answer answer = answers.get(i);
            CheckBox checkBox = itemAnswerLayout.findViewById(R.id.layout_answer_option);
            TextView answerTextView = itemAnswerLayout.findViewById(R.id.layout_answer_option_text);
            checkBox.setText(answer.getAnswer());
            // Only types 0, 1 and 5 recolour the letter. A selected row turns blue or red
            // depending on result.isCorrect(), an unselected row takes c_ad, and other types keep
            // the layout's colour.
            switch (type) {
                case 0:
                case 5:
                case 1:
                    if (answer.isSelect()) {
                        if (result.isCorrect()) {
                            checkBox.setTextColor(getResources().getColor(R.color.colorBlue));
                        } else {
                            checkBox.setTextColor(getResources().getColor(R.color.red));
                        }
                    } else {
                        checkBox.setTextColor(getResources().getColor(R.color.c_ad));
                    }

                    break;
            }
            answerTextView.setText(answer.getAnswerText());
            itemAnswerLayout.setTag(i);
            checkBox.setTag(i);
            setCheckBox(checkBox, answer);

            // Type 3 binds no click and calls lookError for each row, which refills the same panel
            // every time.
            switch (type) {
                case 0:
                case 1:
                case 2:
                    bindListener(itemAnswerLayout);
                    break;
                case 3:
                    lookError();

                    break;
                case 4:
                case 5:
                    bindListener(itemAnswerLayout);
                    break;
            }
            optionsLayout.addView(itemAnswerLayout);
        }

    }

    private void setCheckBox(CheckBox comCheckBox, Answer answer) {
        // In type 3 the box matching the stored error choice is checked. Elsewhere the box
        // matching userChoice is checked, and other rows fall back to their in-memory select flag.
        if (type == 3) {
            if (TextUtils.equals(answer.getAnswer(), result.getErrorChoose())) {
                comCheckBox.setChecked(true);
            } else {
                comCheckBox.setChecked(false);
            }
        } else {
            if (TextUtils.equals(answer.getAnswer(), result.getUserChoice())) {
                comCheckBox.setChecked(true);
            } else {
                comCheckBox.setChecked(answer.isSelect());
            }
        }
    }

    private void bindListener(View optionLayout) {
        optionLayout.setOnClickListener(v -> {
            // types 2 and 4 may change their answer; the others answer only once
            if (type == 2 || type == 4 || !result.isSelected()) {
                // The tag is the list index set in updateRadioView.
                int index = (Integer) v.getTag();
                updateView(index);
            }

        });
    }

    private void lookError() {
        interpretLayout.setVisibility(View.VISIBLE);
        interpretation.setText(getResources().getString(R.string.interpret) + ":" + result.getAnalysis());
        my_answer.setText(result.getErrorChoose());
        refer_answer.setText(result.getAnswer());
        // Hiding the situation text means no right or wrong verdict appears in type 3.
        situation.setVisibility(View.INVISIBLE);
    }

    private void updateView(int index) {
        // Clearing every flag first keeps at most one option selected.
        for (Answer answer : answers) {
            answer.setSelect(false);
        }
        answers.get(index).setSelect(true);
        result.setSelected(true);
        result.setUserChoice(answers.get(index).getAnswer());
        LT.C_w("答题-用户答案：" + answers.get(index).getAnswer() + "\t正确答案:" + result.getAnswer());
        initInterpretLayout();
        // The rows are rebuilt so the checked state and colours follow the new choice.
        updateRadioView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_topic;
    }

    @Override
    public void setListener() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilding on resume makes the rows match result's current userChoice.
        updateRadioView();
    }
}
