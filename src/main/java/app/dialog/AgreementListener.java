/*
 * Single-method callback that DialogUtils.showAgreementDialog invokes once agreement is given.
 */
package app.dialog;

public interface AgreementListener {
  void onAgreed();
}
