/*
 * Opens the file path from the "imagepath" extra, shows its file name, and renders page 0 with
 * PdfRenderer into a bitmap for the image view. Any failure keeps the name and appends the
 * exception message. Only the first page is ever rendered.
 */
package com.lanrano.aiimsgeneric.LabReports;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanrano.aiimsraipur.R;

import java.io.File;

/** Shows a saved PDF report (extra "imagepath"): its name and its first page. */
public class ViewPdfLabReportActivity extends AppCompatActivity {
    public TextView title;
    public ImageView page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_pdf_report);
        title = findViewById(R.id.tv_pdf_name);
        page = findViewById(R.id.img_pdf_page);
        // The extra must be present, since new File with a null path throws before the try is
        // reached.
        File file = new File(getIntent().getStringExtra("imagepath"));
        title.setText(file.getName());
        // try-with-resources closes the page, then the renderer, then the descriptor, which is the
        // order PdfRenderer needs: a page must close before its renderer.
        try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(fd);
             PdfRenderer.Page first = renderer.openPage(0)) {
            // One bitmap pixel per page unit, since the bitmap takes the page's own width and
            // height.
            Bitmap bitmap = Bitmap.createBitmap(first.getWidth(), first.getHeight(), Bitmap.Config.ARGB_8888);
            // Filled white first, because render only draws the page content onto the bitmap and
            // would leave transparent areas.
            bitmap.eraseColor(Color.WHITE);
            first.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            page.setImageBitmap(bitmap);
        } catch (Exception e) {
            title.setText(file.getName() + "\n(unable to show the report: " + e.getMessage() + ")");
        }
    }
}
