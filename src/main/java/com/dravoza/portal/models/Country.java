/*
 * Empty serializable type with no fields or methods of its own.
 */
package com.dravoza.portal.models;

import java.io.Serializable;

public class Country implements Serializable {
}
