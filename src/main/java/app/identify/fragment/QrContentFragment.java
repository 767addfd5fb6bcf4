/*
 * Hosts a text field with a delete button and forwards every text change to the hosting activity
 * when it is a CreateQrCodeActivity. The host can also pull the trimmed text through getInputText.
 * The field is bound in onCreateView before the listeners are attached, since setupListeners uses
 * it.
 */
package app.identify.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.fragment.BaseFragment;
import app.qrcode.CreateQrCodeActivity;
import app.main.identify.R;

public class QrContentFragment extends BaseFragment {
    private EditText etContent;
    private ImageView ivDelete;

    public interface TextInputListener {
        void onTextChanged(String content);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_qr_code_content;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        bindViews();
        setupListeners();
        onReady();
    }

    private void bindViews() {
        etContent = findViewById(R.id.et_content);
        ivDelete = findViewById(R.id.iv_delete);
    }

    private void onReady() {
    }

    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(ivDelete, this::clearContent);
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Forwards the raw, untrimmed text on every edit, including the empty string after
                // clearContent; nothing is sent when the host is another activity type.
                if (editable != null) {
                    String text = editable.toString();
                    if (getActivity() != null && getActivity() instanceof CreateQrCodeActivity) {
                        ((CreateQrCodeActivity) getActivity()).onTextChanged(text);
                    }
                }
            }
        });
    }

    private void clearContent() {
        // setText("") also fires afterTextChanged, so the host is told the content is now empty.
        etContent.setText("");
    }

    public String getInputText() {
        // Returns null before the field is bound and the trimmed text afterwards, so callers must
        // handle both null and "".
        if (etContent != null) {
            String inputText = etContent.getText().toString().trim();
            return inputText;
        }
        return null;
    }
}
