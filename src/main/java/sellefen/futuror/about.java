/*
 * Builds an about screen as one view from the AboutPage library. onCreate reads the installed
 * package's version, then stacks an image, a description and rows made by the get helpers. Each
 * helper returns an Element with its own icon, tint and click handler. The rows open a store
 * listing, social pages, a bibliography dialog and a mail composer through intents. The store and
 * social rows try an app-specific target before falling back to a web URL, and the activity itself
 * starts every intent and owns the dialog.
 */
package sellefen.futuror;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Calendar;

import mehdi.sakout.aboutpage.AboutPage;
import mehdi.sakout.aboutpage.Element;

public class about extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PackageInfo pinfo = null;
        try {
            // Flags 0 are enough here, since only versionName is read later for the last row.
            pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Reordering the addItem calls reorders the rows on screen.
        View aboutPage = new AboutPage(this, true)
                .isRTL(false)
                .setImage(R.drawable.logoacerca)
                .setDescription("El proceso de preparación para el ENARM requiere de estudio, constancia y disciplina. Actualmente existe una extensa oferta de cursos y herramientas,que sirven como guía y apoyo para lograrlo, la mayoría excelentes, sin embargo, no todos se encuentran en un rango de precio accesible para la mayoria de los medicos aspirantes.  Futuro Residente nace de la necesidad de contar con una herramienta para poner a prueba los conocimientos adquiridos durante el estudio sin la necesidad de invertir grandes cantidades de dinero en ello.\n Espero que ésta aplicación te ayude en tu camino al ENARM y te deseo mucho éxito. \n\n - Dr. Ejemplo ")
                .setCustomFont("OpenSans-Light.ttf")
                .addItem(getPlaystore())
                .addItem(getFacebook())
                .addItem(getInsta())
                .addItem(getLegales())
                .addItem(getCorreo())
                .addItem(new Element().setTitle("Versión " + pinfo.versionName))
                .create();

        // The assembled AboutPage view is the whole content, so this screen inflates no XML
        // layout.
        setContentView(aboutPage);
    }

    /**
     * Returns the intent instead of starting it, so the Facebook row's listener decides when to
     * launch. The package lookup throws when the Facebook app is not installed, and the catch
     * turns that into a browser intent for the same page. Any exception, not only
     * NameNotFoundException, leads to the web fallback.
     */
    public Intent getOpenFacebookIntent() {
        try {
            // Open the page in the Facebook app if it is installed, otherwise in the browser
            getPackageManager().getPackageInfo("com.facebook.katana", 0);
            return new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/000000000000000"));
        } catch (Exception e) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/pagina_demo/"));
        }
    }

    /**
     * Builds the Instagram row. Its click first targets the Instagram app directly and only opens
     * the profile in a browser when that fails.
     */
    Element getInsta(){
        Element instaElement = new Element();

        instaElement.setTitle(String.format("Instagram", Calendar.getInstance().get(Calendar.YEAR)));
        instaElement.setIconDrawable(R.drawable.ig);
        // With auto tint on, the icon takes the theme's item color by day and white in night mode;
        // every row below repeats this styling so the rows look alike.
        instaElement.setAutoApplyIconTint(true);
        instaElement.setIconTint(R.color.about_item_icon_color);
        instaElement.setIconNightTint(android.R.color.white);
        instaElement.setGravity(Gravity.LEFT);
        instaElement.setOnClickListener(new View.OnClickListener() {
                                          public void onClick(View v) {

                                              Uri uri = Uri.parse("http://instagram.com/_u/cuenta_demo");
                                              Intent instaIntent = new Intent(Intent.ACTION_VIEW, uri);

                                              // Pinning the intent to this package means no other
                                              // app can resolve it, so a missing Instagram app
                                              // makes startActivity throw
                                              // ActivityNotFoundException, which the catch below
                                              // turns into the web URL.
                                              instaIntent.setPackage("com.instagram.android");

                                              try {
                                                  startActivity(instaIntent);
                                              } catch (ActivityNotFoundException e) {
                                                  // Instagram app not installed, fall back to the browser
                                                  startActivity(new Intent(Intent.ACTION_VIEW,
                                                          Uri.parse("http://instagram.com/cuenta_demo")));
                                              }
                                          }
                                      }
        );
        return instaElement;
    }

    /**
     * Builds the rating row. The market: scheme is handled by the store app; if nothing resolves
     * it, startActivity throws and the catch opens the same listing over https. Both use the same
     * id as this file's package.
     */
    Element getPlaystore() {
        Element playstoreElement = new Element();
        playstoreElement.setTitle(String.format("Calificar en Playstore", Calendar.getInstance().get(Calendar.YEAR) ));
        playstoreElement.setIconDrawable(R.drawable.playstore);
        playstoreElement.setAutoApplyIconTint(true);
        playstoreElement.setIconTint(R.color.about_item_icon_color);
        playstoreElement.setIconNightTint(android.R.color.white);
        playstoreElement.setGravity(Gravity.LEFT);
        playstoreElement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
            Intent intent = new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + "sellefen.futuror"));
            v.getContext().startActivity(intent);
        }
        catch(Exception e) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="+ "sellefen.futuror"));
            v.getContext().startActivity(intent);
        }
            }

        });

        return playstoreElement;
    }

    /**
     * Builds the bibliography row. The AlertDialog.Builder is made once, when the row is built,
     * and the click listener captures it. Each tap calls create() again, so every tap shows a new
     * dialog with the same title and message.
     */
    Element getLegales() {
        Element copyRightsElement = new Element();

        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("Bibliografías");
        dialog.setMessage("Esta aplicación puede contener reproducciones de partes de la obra, para la crítica e investigación científica, literaria o artística provenientes de las siguientes fuentes, las cuales son utlizadas bajo el derecho de cita expresado en el Artículo 148 de la Ley Federal del Derecho de Autor publicado en el DOF 23/07/03: \n\n" +
                "Kasper D, Fauci A, Stephen H, Longo D, Jameson JL, Loscalzo J, editors. Harrison.Principios de Medicina Interna. 19 ed. Madrid: McGraw Hill; 2016 \n" +
                "Cecil Tratado de Medicina Interna. Vol. II. 23a Ed. Barcelona: Elsevier\n" +
                "Principios de Cirugía S. I. Schwartz Ed., 9ª Ed. Ed.Interamericana/McGraw-Hill (1 vol.). Madrid, 2.010\n" +
                "Sabiston Tratado de CirugíaC.M. Townsend Ed., 19ª Ed. Elsevier (1 vol.). Madrid, 2.013.\n" +
                "Robbins S, Cotran RS, Kumar V, Collins . Patología estructural y funcional. 6 ed. Madrid4: McGrau-Hill Interamericana de España\n" +
                "Image Challenge of The Day - New England Journal of Medicine\n" +
                "Nelson. Tratado de Pediatría, 19ª ed. Barcelona Elsevier; 2012\n" +
                "Hellamn, Leveno, y Pritchard J. A., Obstetricia Williams, 23ª. edición, México, 2011.\n" +
                "2012. ATLS - Advanced Trauma Life Support. Chicago, Ill.: American College of Surgeons, Committee on Trauma.\n" +
                "EL LIBRO GORDO AMIR: PREGUNTAS EXAMEN MIR2009-2019 Y SUS COMENTARIOS (7.ª edición) - Marban\n" +
                "Guías de Práctica Clínica propiedad de Centro Nacional de Excelencia Tecnológica en Salud");
        // A null listener leaves the button with its default action, which is to dismiss the
        // dialog.
        dialog.setPositiveButton("Aceptar", null);



        copyRightsElement.setTitle(String.format("Bibliografías", Calendar.getInstance().get(Calendar.YEAR) ));
        copyRightsElement.setIconDrawable(R.drawable.libros);
        copyRightsElement.setAutoApplyIconTint(true);
        copyRightsElement.setIconTint(R.color.about_item_icon_color);
        copyRightsElement.setIconNightTint(android.R.color.white);
        copyRightsElement.setGravity(Gravity.LEFT);
        copyRightsElement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.create().show();

            }

        });

        return copyRightsElement;

    }


    /**
     * Builds the Facebook row. The intent is chosen at click time, so whether the app or the
     * browser opens follows what is installed at that moment.
     */
    Element getFacebook() {
        Element facebookElement = new Element();

        facebookElement.setTitle(String.format("Facebook", Calendar.getInstance().get(Calendar.YEAR) ));
        facebookElement.setIconDrawable(R.drawable.face);
        facebookElement.setAutoApplyIconTint(true);
        facebookElement.setIconTint(R.color.about_item_icon_color);
        facebookElement.setIconNightTint(android.R.color.white);
        facebookElement.setGravity(Gravity.LEFT);
        facebookElement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(getOpenFacebookIntent());
            }

        });

        return facebookElement;

    }

    /**
     * Builds the mail row. Its click builds a mailto URI with an empty cc and the app name as
     * subject. Uri.encode turns the space into %20, giving subject=Futuro%20Residente.
     */
    Element getCorreo(){
        Element correoElement = new Element();


        correoElement.setTitle(String.format("Enviar mail", Calendar.getInstance().get(Calendar.YEAR) ));
        correoElement.setIconDrawable(R.drawable.gmail);
        correoElement.setAutoApplyIconTint(true);
        correoElement.setIconTint(R.color.about_item_icon_color);
        correoElement.setIconNightTint(android.R.color.white);
        correoElement.setGravity(Gravity.LEFT);
        correoElement.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {

                String uriText =
                        "mailto:" + "contacto@correo.example" +
                                "?cc=" +
                                "&subject=" + Uri.encode("Futuro Residente");

                Uri uri = Uri.parse(uriText);

                // ACTION_SENDTO with a mailto: data URI is resolved only by apps that handle that
                // scheme, so the send goes to a mail composer rather than a general share sheet.
                Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
                sendIntent.setData(uri);
                try {
                    startActivity(sendIntent);
                } catch (android.content.ActivityNotFoundException ex) {
                    // no mail app available; ignore
                }
            }


        });
        return correoElement;


    }
}
