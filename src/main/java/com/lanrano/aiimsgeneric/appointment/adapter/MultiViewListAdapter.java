/*
 * Backs four different ListView screens with one BaseAdapter, chosen by which constructor runs:
 * department rows for appointments, a tariff checklist, a billing passbook and a wallet passbook.
 * The constructor fixes viewMode and fills shared Object fields whose meaning differs per mode.
 * getView switches on viewMode to inflate a layout, cast the list element to that mode's item type
 * and bind it. Row buttons and clicks hand this adapter to outside listeners, and savePdfReport is
 * the shared path that turns a Base64 report into a PDF file and opens the viewer.
 */
package com.lanrano.aiimsgeneric.appointment.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.text.Html;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.lanrano.aiimsgeneric.LabReports.ItemClickListener;
import com.lanrano.aiimsgeneric.LabReports.ViewPdfLabReportActivity;
import com.lanrano.aiimsgeneric.appointment.OPDAppointmentActivity;
import com.lanrano.aiimsgeneric.appointment.model.DepartmentItem;
import com.lanrano.aiimsgeneric.billing.TariffBilling;
import com.lanrano.aiimsgeneric.billing.TariffCheckChangeListener;
import com.lanrano.aiimsgeneric.billing.TariffItem;
import com.lanrano.aiimsgeneric.billing.TariffItemHolder;
import com.lanrano.aiimsgeneric.billingTransactionhistory.Passbook;
import com.lanrano.aiimsgeneric.billingTransactionhistory.PdfDownloadClickListener;
import com.lanrano.aiimsgeneric.billingTransactionhistory.TransactionItem;
import com.lanrano.aiimsgeneric.patientWallet.PWPassbook;
import com.lanrano.aiimsgeneric.patientWallet.ReceiptClickListener;
import com.lanrano.aiimsgeneric.patientWallet.WalletTransaction;
import com.lanrano.aiimsgeneric.teleconsultency.model.TeleconsultDoctor;
import com.lanrano.aiimsraipur.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

public final class MultiViewListAdapter extends BaseAdapter {
	public static final int DEFAULT_MODE = 0;
    public final Context context;
    public final ArrayList items;

	/**
	 * Fixed by the constructor used: 0 for OPDAppointmentActivity, 1 for TariffBilling, 2 for
	 * Passbook, 3 for PWPassbook; getView and savePdfReport switch on it.
	 */
	public final int viewMode;


    /**
     * These four Object fields mean different things per mode, so every cast of them must match
     * viewMode. In mode 0 getView overwrites detailText and labelText for each row; in modes 2 and
     * 3 both start as empty strings.
     */
    public Object detailText;
	public Object labelText;
	public Object secondaryData;
	/**
	 * Mode 1: the list of checked TariffItems that getView reads to tick checkboxes. Mode 0: a
	 * Volley request queue. Mode 2: the header CardView. Mode 3 leaves it null.
	 */
	public Object selectedItems;


    /**
     * Tariff mode: selectedItems starts as an empty list, secondaryData and labelText as empty
     * StringBuilders, and detailText keeps the TariffBilling passed as row.
     */
    public MultiViewListAdapter(TariffBilling context1, ArrayList items, TariffBilling row) {
	    this.viewMode=1;
	    selectedItems =new ArrayList();
	    secondaryData =new StringBuilder();
		labelText =new StringBuilder();
        this.context = context1;
        this.items = items;
	    detailText = row;
    }


    /**
     * Department mode: a new Volley request queue is created from the activity, and the doctor is
     * kept in secondaryData.
     */
    public MultiViewListAdapter(OPDAppointmentActivity context1, ArrayList items, TeleconsultDoctor doctor) {
	    this.viewMode=0;
        this.context = context1;
        this.items = items;
        this.selectedItems =com.android.volley.toolbox.Volley.newRequestQueue(context1);
	    this.secondaryData =doctor;

    }

    /**
     * Billing passbook mode keeps the header card in selectedItems.
     */
    public MultiViewListAdapter(Passbook context1, ArrayList historyList, CardView head) {
	    this.viewMode=2;
	    labelText ="";
	    detailText ="";
        this.context = context1;
        this.items = historyList;
        this.selectedItems = head;
    }

    /**
     * Wallet passbook mode sets secondaryData to "1" and no selection object.
     */
    public MultiViewListAdapter(PWPassbook pwPassbook, ArrayList transactionHistoryList) {
	    this.viewMode=3;
	    labelText ="";
	    detailText ="";
	    this.secondaryData ="1";
        this.context = pwPassbook;
        this.items = transactionHistoryList;
    }

    /**
     * All four modes return the same values from getCount, getItem and getItemId: the list size,
     * the list element and the position itself.
     */
    @Override
    public int getCount() {
        switch (viewMode) {
            case 0:
                return items.size();

            case 1:
                return items.size();

            case 2:
                return items.size();

            default: //case 3
                return items.size();
        }


    }

    @Override
    public Object getItem(int pos) {
        switch (viewMode) {
            case 0:
                return items.get(pos);

            case 1:
                return items.get(pos);

            case 2:
                return items.get(pos);

            default: //case 3
                return items.get(pos);
        }
    }

    @Override
    public long getItemId(int pos) {
        switch (viewMode) {
            case 0:
                return pos;

            case 1:
                return pos;

            case 2:
                return pos;

            default: //case 3
                return pos;

        }
    }

    @Override
    public View getView(int pos, View row, ViewGroup viewgroup) {
        switch (viewMode) {
            case 0:
                // Inflates only when no recycled row is offered; this mode keeps no holder tag, so
                // views are looked up on every call.
                if (row == null) {
                    LayoutInflater inflater = LayoutInflater.from(context);
                    row = inflater.inflate(R.layout.appointment_department_model, viewgroup, false);
                }

                DepartmentItem item = (DepartmentItem) getItem(pos);

                TextView doctorName = row.findViewById(R.id.tv_dept_name);
                TextView tariff = row.findViewById(R.id.tv_dept_tariff);
                TextView daysLeft = row.findViewById(R.id.tv_dept_days);
                ImageView img = row.findViewById(R.id.img_letter);

                com.amulyakhare.textdrawable.util.ColorGenerator generator = com.amulyakhare.textdrawable.util.ColorGenerator.MATERIAL;
                // The letter tile is drawn only for a non-null name: its first character
                // upper-cased, on a Material colour that ColorGenerator picks with the item object
                // as key.
                if ((String) item.departmentName != null) {
                    int color = generator.getColor(getItem(pos));
                    Drawable drawable = com.amulyakhare.textdrawable.TextDrawable.builder().buildRect(String.valueOf(((String) item.departmentName).charAt(0)).toUpperCase(), color);
                    img.setImageDrawable(drawable);
                }


                String temp = (String) item.departmentName;

                labelText = temp;
                // Expects "prefix) name". "(OPD) Medicine" gives detailText "(OPD)" and labelText
                // "Medicine". Any parts after a second ") " are dropped. A name without ") " is
                // shown whole, and a null name as an empty label.
                String separate[] = temp == null ? new String[]{""} : temp.split("\\) ");
                labelText = separate.length > 1 ? separate[1] : separate[0];
                detailText = separate.length > 1 ? separate[0] + ")" : "";

                // Html.fromHtml decodes tags and entities in the label, but concatenating into a
                // String drops any styling. "(OPD) Medicine" shows "(OPD)" above "Medicine"; a
                // name without ") " shows a blank first line and then the name.
                doctorName.setText(detailText + "\n" + Html.fromHtml((String) labelText));

                StringBuilder sb = new StringBuilder();
                // The prefix is the rupee sign and a space, so a tariff of "250" shows as that
                // sign followed by 250.
                sb.append("\u20b9 ");
                sb.append((String) item.tariff);
                tariff.setText(sb.toString());
                daysLeft.setText((String) item.days);

				daysLeft.setTextColor(context.getColor(android.R.color.holo_blue_dark));

                // The whole row is clickable; ItemClickListener receives code 2, this adapter and
                // the department item.
                row.setOnClickListener(new ItemClickListener(2, this, item));
                break;

            case 1:
                TariffItemHolder tariffholder;
                // Mode 1 caches its views in a TariffItemHolder stored as the row tag, so a
                // recycled row skips findViewById.
                if (row == null) {
                    LayoutInflater inflater = LayoutInflater.from(context);
                    row = inflater.inflate(R.layout.multibilling_listview, viewgroup, false);
                    tariffholder = new TariffItemHolder();

                    tariffholder.tariffNameView = (TextView) row.findViewById(R.id.tariffname);
                    tariffholder.tariffAmountView = (TextView) row.findViewById(R.id.tariffamt);
                    tariffholder.tariffCheckBox = (CheckBox) row.findViewById(R.id.tariffcheckbox);
                    row.setTag(tariffholder);
                } else {
                    tariffholder = (TariffItemHolder) row.getTag();
                }

                TariffItem tariffitem = (TariffItem) items.get(pos);
                String tariffnameget = tariffitem.tariffName;
                tariffholder.tariffNameView.setText(tariffnameget);

                String tariffamtget = tariffitem.tariffAmount;
                StringBuilder sbs = new StringBuilder();
                sbs.append("Rs ");
                sbs.append(tariffamtget);
                tariffholder.tariffAmountView.setText(sbs.toString());


                // Detaching the listener first stops setChecked on a recycled row from firing the
                // previous item's listener; the new item's listener is attached only after the
                // state is restored.
                tariffholder.tariffCheckBox.setOnCheckedChangeListener(null);

                // Checked state comes only from membership in selectedItems, so ticks survive
                // scrolling and view reuse.
                if(((ArrayList<TariffItem>)selectedItems).contains(tariffitem))
                    tariffholder.tariffCheckBox.setChecked(true);
                else
                    tariffholder.tariffCheckBox.setChecked(false);

                tariffholder.tariffCheckBox.setOnCheckedChangeListener(new TariffCheckChangeListener(this,tariffitem));

                break;

            case 2:
                // Passbook rows inflate without a parent and keep no holder, looking views up on
                // every call.
                if (row == null)
                    row = View.inflate(context, R.layout.activity_passbook_listitems, null);


                TextView date = (TextView) row.findViewById(R.id.transactiondate);
                TextView deposit = (TextView) row.findViewById(R.id.deposit);
                TextView name = (TextView) row.findViewById(R.id.tariffname);
                TextView time = (TextView) row.findViewById(R.id.transactiontime);
                TextView modeType = (TextView) row.findViewById(R.id.paymentmode);
                Button btn_pdf = (Button) row.findViewById(R.id.btn_downloadpdf);

                TransactionItem itemDetails = (TransactionItem) items.get(pos);
                date.setText(itemDetails.transactionDate);

                StringBuilder depositStr=new StringBuilder();
                depositStr.append("Rs ");
                depositStr.append((String) itemDetails.deposit);
                deposit.setText(depositStr.toString());
                name.setText(itemDetails.tariffName);
                time.setText(itemDetails.transactionTime);
                modeType.setText(itemDetails.paymentMode);

                // In this mode the deposit amount is always coloured with success_color and
                // prefixed with "Rs ".
                deposit.setTextColor(ContextCompat.getColor(context, R.color.success_color));

                // The PDF button hands this adapter and the row's TransactionItem to
                // PdfDownloadClickListener.
                btn_pdf.setOnClickListener(new PdfDownloadClickListener(this, itemDetails));
                break;

            default:  //case 3
                if (row == null) {
                    row = View.inflate(context, R.layout.activity_passbook_listitems, null);
                }

                TextView transactiondate = (TextView) row.findViewById(R.id.transactiondate);
                TextView tariffname = (TextView) row.findViewById(R.id.tariffname);
                TextView transactionno = (TextView) row.findViewById(R.id.transactionno);
                TextView transactiontime = (TextView) row.findViewById(R.id.transactiontime);
                Button downloadpdf = (Button) row.findViewById(R.id.btn_downloadpdf);

                // Mode 3 shares the passbook row layout and fills transactionno and the amount,
                // not the payment mode.
                WalletTransaction item_transaction = (WalletTransaction) items.get(pos);

                transactiondate.setText(item_transaction.transactionDate);
                tariffname.setText(item_transaction.tariffName);
                transactionno.setText(item_transaction.transactionNo);
                transactiontime.setText(item_transaction.transactionTime);

                // The wallet deposit text is shown exactly as received, without the "Rs " prefix
                // or colour that mode 2 adds.
                String type = item_transaction.deposit;
                ((TextView) row.findViewById(R.id.deposit)).setText(type);

                type.equalsIgnoreCase("+ \u20b90");

                // The receipt button hands this adapter and the WalletTransaction to
                // ReceiptClickListener.
                downloadpdf.setOnClickListener(new ReceiptClickListener(this, item_transaction));

                break;
        }

        return row;
    }

    /**
     * Decodes value with Base64 flag 0 (DEFAULT), writes it to the public Documents/myReports
     * folder as reportName plus ".pdf", then opens ViewPdfLabReportActivity on it. Case 2 and the
     * default branch do the same work, so every mode behaves alike; for reportName "R1" the file
     * is .../Documents/myReports/R1.pdf.
     */
    public void savePdfReport(String value, String reportName) {
        switch (viewMode) {
            case 2:
                String folder_main = "myReports";
                File DownloadFolderPath = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getPath() + "/" + folder_main);
                String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getPath() + "/" + folder_main + "/" + reportName + ".pdf";
                byte[] pdfAsBytes;
                pdfAsBytes = Base64.decode(value, 0);

                String filePath = path;

                try {
                    // create the reports folder if it is missing
                    if (!DownloadFolderPath.exists()) {
                        // If the folder cannot be made, the FileOutputStream below fails and
                        // control goes to the catch.
                        DownloadFolderPath.mkdirs();
                    }

                    // append is false, so an existing report with the same name is overwritten.
                    FileOutputStream os = new FileOutputStream(filePath, false);

                    os.write(pdfAsBytes);
                    os.flush();
                    os.close();
                    Toast.makeText(context, "Report saved to " + filePath, Toast.LENGTH_SHORT).show();
                    // The viewer receives the saved file path under the extra "imagepath".
                    Intent intent = new Intent(context, ViewPdfLabReportActivity.class);

                    intent.putExtra("imagepath", filePath);
                    context.startActivity(intent);
                } catch (Exception e) {
                    // Every exception in the try, whether from folder creation, opening or
                    // writing, ends here with the same storage-permission message and no viewer
                    // launch.
                    Toast.makeText(context, "Please grant storage permission.", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }

                break;

            // Modes 0, 1 and 3 land here; the steps repeat case 2 exactly.
            default:
                String folder_main1 = "myReports";
                File DownloadFolderPath1 = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getPath() + "/" + folder_main1);
                String path1 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getPath() + "/" + folder_main1 + "/" + reportName + ".pdf";

                byte[] pdfAsBytes1;
                pdfAsBytes1 = Base64.decode(value, 0);

                String filePath1 = path1;

                try {
                    // create the reports folder if it is missing
                    if (!DownloadFolderPath1.exists()) {
                        DownloadFolderPath1.mkdirs();
                    }
                    FileOutputStream os1 = new FileOutputStream(filePath1, false);
                    os1.write(pdfAsBytes1);
                    os1.flush();
                    os1.close();
                    Toast.makeText(context, "Report saved to " + filePath1, Toast.LENGTH_SHORT).show();
                    Intent intent1 = new Intent(context, ViewPdfLabReportActivity.class);
                    intent1.putExtra("imagepath", filePath1);
                    context.startActivity(intent1);
                } catch (Exception e) {
                    Toast.makeText(context, "Please grant storage permission.", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }

                break;
        }
    }
}
