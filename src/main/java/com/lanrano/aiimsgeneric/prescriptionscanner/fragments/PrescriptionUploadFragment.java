/*
 * Fragment that inflates the upload layout and exposes its buttons, preview, three page thumbnails
 * and per-page status values as public fields for other code to drive. onCreateView binds every
 * view, so these fields stay null until the view exists. onUploadSuccess clears the preview and
 * disables upload until another photo is chosen.
 */
package com.lanrano.aiimsgeneric.prescriptionscanner.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lanrano.aiimsraipur.R;

/**
 * Uploads photos of a prescription, up to three pages; a page the server already holds gets a
 * tick (pdf_upload_status_N = 1).
 */
public class PrescriptionUploadFragment extends Fragment {
    public Button captureButton;
    public Button galleryButton;
    public Button uploadButton;
    public TextView uploadStatusText;
    public ImageView previewImage;
    public ImageView im_pdf1, im_pdf2, im_pdf3;
    /**
     * Java sets these ints to 0, so no page counts as held until some code stores 1.
     */
    public int pdf_upload_status_1, pdf_upload_status_2, pdf_upload_status_3;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_prescription_upload, container, false);
        captureButton = view.findViewById(R.id.capture_button);
        galleryButton = view.findViewById(R.id.gallery_button);
        uploadButton = view.findViewById(R.id.upload_button);
        uploadStatusText = view.findViewById(R.id.upload_status);
        previewImage = view.findViewById(R.id.preview_image);
        im_pdf1 = view.findViewById(R.id.im_pdf1);
        im_pdf2 = view.findViewById(R.id.im_pdf2);
        im_pdf3 = view.findViewById(R.id.im_pdf3);
        return view;
    }

    /** The uploaded photo is done with: its preview is cleared and upload waits for a new one. */
    public void onUploadSuccess() {
        previewImage.setImageDrawable(null);
        // Nothing in this class enables the button again.
        uploadButton.setEnabled(false);
    }
}
