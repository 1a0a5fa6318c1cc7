/*
 * Shows a blank, title-less screen that passes payment details from its launching Intent to
 * LinkSMSMainActivity and reports the outcome through the static PaymentInnerCb. onCreate copies
 * the string extras into a Bundle and starts that screen for a result under
 * ResourceTool.SDK_DATA_REQ. onActivityResult reads its "result" extra, calls mCb.InnerResult with
 * 1 for a zero result and 2 otherwise, then finishes. mCb must be set before launch, and costmoney
 * is static, so the amount of the latest launch stays visible to other code.
 */
package com.telrelix.PaymentSdkV2.Payments.unicomPAY;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.LinearLayout;

import com.telrelix.PaymentSdkV2.Logic.PaymentInnerCb;
import com.linktech.linksmspayment.LinkSMSMainActivity;
import com.linktech.linksmspayment.utiltools.ResourceTool;

import java.util.ArrayList;

public class PaymentunicomPay extends Activity {



    private String exOrderNo = "ex1101" + System.currentTimeMillis();

    private String chargePoint = "";

    private String TAG = "PaymentKPActivity";

    /**
     * Charge index from the launching Intent; sent back as the first callback parameter for both
     * outcomes.
     */
    private String chargeIndex = "";

    /**
     * Amount read from the Intent in onCreate; only the success callback sends it back, and
     * failure sends an empty string in its place.
     */
    public static String costmoney = "";

    /**
     * Rebuilt on each result as four strings in fixed order: charge index, amount (empty on
     * failure), an empty slot, and the activity result code as text.
     */
    private ArrayList<String> cbParam;

    /**
     * Must be assigned by the caller before this activity starts, because onActivityResult calls
     * it unconditionally.
     */
    public static PaymentInnerCb mCb = null;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the reply to the request started in onCreate is handled; other request codes leave
        // the activity open.
        if (requestCode == ResourceTool.SDK_DATA_REQ) {


            // The returned Intent is dereferenced here, so the payment screen is expected to
            // supply one; a missing "result" extra defaults to 1 and counts as failure, and only
            // an explicit 0 is success.
            int _ret = data.getIntExtra("result", 1);
            if (_ret == 0) {
                cbParam = new ArrayList<String>();
                cbParam.add(chargeIndex);
                cbParam.add(costmoney);
                cbParam.add("");
                // The Activity result code is sent as text, e.g. RESULT_OK becomes "-1" and
                // RESULT_CANCELED becomes "0".
                cbParam.add(""+resultCode);
                // Code 1 reports success; finish() then returns control to the screen that
                // launched this one.
                mCb.InnerResult(1, cbParam);
                finish();
            } else {
                cbParam = new ArrayList<String>();
                cbParam.add(chargeIndex);
                cbParam.add("");
                cbParam.add("");
                cbParam.add(""+resultCode);
                // Code 2 reports failure, with the amount slot left empty.
                mCb.InnerResult(2, cbParam);
                finish();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, since Android rejects window
        // features once content is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // An empty layout keeps this screen blank while the payment screen runs on top.
        setContentView(((new LinearLayout(this))));

        Intent myintent = getIntent();

        chargeIndex = myintent.getStringExtra("chargeIndex");
        String softcode = myintent.getStringExtra("softcode");
        String goodname = myintent.getStringExtra("goodname");
        String goodsubid = myintent.getStringExtra("goodsubid");
        String company = myintent.getStringExtra("company");
        costmoney = myintent.getStringExtra("costmoney");
        String channelid = myintent.getStringExtra("channelid");
        String gamename = myintent.getStringExtra("gamename");
        String softkey = myintent.getStringExtra("softkey");
        String servicephone = myintent.getStringExtra("servicephone");

        // Each extra is repacked under the same key as a CharSequence, and an extra that is absent
        // is passed on as null.
        Intent intent = new Intent(this, LinkSMSMainActivity.class);
        Bundle newbundle = new Bundle();
        newbundle.putCharSequence("softcode", softcode);
        newbundle.putCharSequence("goodname", goodname);
        newbundle.putCharSequence("goodsubid", goodsubid);
        newbundle.putCharSequence("company", company);
        newbundle.putCharSequence("costmoney", costmoney);
        newbundle.putCharSequence("channelid", channelid);
        newbundle.putCharSequence("gamename", gamename);
        newbundle.putCharSequence("softkey", softkey);
        newbundle.putCharSequence("servicephone", servicephone);
        intent.putExtras(newbundle);
        // The request code links the reply to the check at the top of onActivityResult.
        this.startActivityForResult(intent, ResourceTool.SDK_DATA_REQ);
    }

}
