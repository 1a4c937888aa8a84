/*
 * FileProvider subclass with no added behavior, giving the app its own provider class.
 */
package com.welvinex.app.provider;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}
