/*
 * Stand-in for JIDE Components' IPTextField, which is commercial and not served:
 * a plain text field for an IPv4 address, whose getText() is what the user typed.
 */
package com.jidesoft.field;

import javax.swing.JTextField;

public class IPTextField extends JTextField {

	public IPTextField() {
		super(12);
	}
}
