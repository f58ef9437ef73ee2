/*
 * Subclasses AndroidX FileProvider with no overrides, so it inherits all of its behavior.
 */
package com.fendafen.zzss480;

import androidx.core.content.FileProvider;

public class QuNaProvider extends FileProvider {
}
