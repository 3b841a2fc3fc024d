/*
 * An unchanged FileProvider subclass that gives the app its own file-sharing provider class.
 */
package in.dorsavel.utility;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}
