/*
 * Abstract type whose subclasses supply an invitation identifier string.
 */
package invitation;

import invitedata.InvitationData;

public abstract class Invitation {
  public static Invitation getInvitation(InvitationData data) {
    throw null;
  }

  public abstract String getInvitationId();
}
